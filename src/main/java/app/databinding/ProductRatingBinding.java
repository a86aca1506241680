/*
 * Binds a loading-state placeholder layout onto LoadingStateBinding. The constructor maps seven
 * slots, five from layout tags and two from ids, passes the five to the base class, clears the
 * tags of the five base views and attaches itself to the root. invalidateAll() sets the single
 * flag bit and requestRebind() schedules a pass. executeBindings() then clears the flags and
 * styles the four placeholder views when that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.nilecode.adelpharma.R;

/**
 * Binds the rating placeholder layout. It has no variables, so the only work executeBindings() ever does is the
 * one-time styling pass.
 */
public final class ProductRatingBinding extends LoadingStateBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 come from these ids. Slots 0 to 4 are the tagged views, with slot 0 as the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_product, 5);
        sViewsWithIds.put(R.id.stars_container, 6);
    }

    // bit set of bindings still to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ProductRatingBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        ShapeableImageView productImage = (ShapeableImageView) bindings[5];
        SimpleRatingBar starsContainer = (SimpleRatingBar) bindings[6];
        this.firstPlaceholder.setTag(null);
        this.secondPlaceholder.setTag(null);
        this.rootLayout.setTag(null);
        this.textPlaceholder.setTag(null);
        this.thirdPlaceholder.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock makes hasPendingBindings() false whether
            // or not the styling block runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(), so the placeholder styles are applied once per invalidateAll() call, not
        // on every pass.
        if ((dirtyFlags & 1L) != 0L) {
            View firstPlaceholder = this.firstPlaceholder;
            // The four calls share the color source, 16.0F and the trailing zeros. The first two
            // pass 0.0F as the third argument, while the text and third placeholders pass 1.0F.
            ComposeUtils.setBackgroundShape(firstPlaceholder, ViewDataBinding.getColorFromResource(firstPlaceholder, R.color.light_border), 0.0F, 0, 16.0F, 0.0F, 0.0F, 0);
            View secondPlaceholder = this.secondPlaceholder;
            ComposeUtils.setBackgroundShape(secondPlaceholder, ViewDataBinding.getColorFromResource(secondPlaceholder, R.color.light_border), 0.0F, 0, 16.0F, 0.0F, 0.0F, 0);
            TextView textPlaceholder = this.textPlaceholder;
            ComposeUtils.setBackgroundShape(textPlaceholder, ViewDataBinding.getColorFromResource(textPlaceholder, R.color.light_border), 1.0F, 0, 16.0F, 0.0F, 0.0F, 0);
            View thirdPlaceholder = this.thirdPlaceholder;
            ComposeUtils.setBackgroundShape(thirdPlaceholder, ViewDataBinding.getColorFromResource(thirdPlaceholder, R.color.light_border), 1.0F, 0, 16.0F, 0.0F, 0.0F, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so repeated calls before a pass still cause only one
            // styling run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every notification, so observed field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id passed in.
        return false;
    }
}
