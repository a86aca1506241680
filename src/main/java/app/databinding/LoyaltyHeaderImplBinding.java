/*
 * Concrete header binding: the constructor collects the layout's views with mapBindings, passes
 * six of them to LoyaltyHeaderBinding and marks everything dirty. setLanguageWords raises bit 0x1
 * and requests a rebind. executeBindings snapshots and clears the bits, reads the loyalty_points
 * entry from the words and sets it on iconView, and applies the container's background shape only
 * when bit 0x2, which invalidateAll sets, is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoyaltyHeaderImplBinding extends LoyaltyHeaderBinding {
    /**
     * Slots for views found by ID; the tagged root, container and iconView fill slots 0 to 2.
     */
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        IDS.put(R.id.main_container, 3);
        IDS.put(R.id.iv_user_image, 4);
        IDS.put(R.id.tv_fullname, 5);
        IDS.put(R.id.view7, 6);
        IDS.put(R.id.tv_increase_your_points, 7);
        IDS.put(R.id.tv_loyalty_point, 8);
    }

    public LoyaltyHeaderImplBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, IDS));
    }

    // Takes the views collected once by mapBindings
    private LoyaltyHeaderImplBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(
                bindingComponent,
                view,
                ((CircleImageView) views[4]),
                ((ConstraintLayout) views[1]),
                ((ElmerioTextView) views[5]),
                ((ElmerioTextWithIconView) views[7]),
                ((ElmerioTextView) views[8]),
                ((ElmerioTextWithIconView) views[2])
        );
        this.container.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2, replacing the initial -1, and schedules the first
        // executeBindings, which runs both blocks because 0x2 also passes the 0x3 test.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            // Copies and resets the bits in one locked step, so a setter that runs during binding
            // raises a bit for the next pass instead of being lost.
            mask = dirtyFlags;
            dirtyFlags = 0L;
        }

        LanguageWords words = languageWords;
        String points = null;
        // Example: after only setLanguageWords the mask is 0x1, so this block and the text block
        // run but the background block is skipped; null words, pages or loyalty map leave points
        // null.
        if ((mask & 0x3L) != 0) {
            LanguageWords.PagesWords pages = words != null ? words.getPages() : null;
            LanguageWords.ElmerioHashMap loyalty =
                    pages != null ? pages.getLoyaltyProgram() : null;
            if (loyalty != null) {
                points = loyalty.get("loyalty_points");
            }
        }

        if ((mask & 0x2L) != 0) {
            ConstraintLayout container = this.container;
            int borderColor =
                    ViewDataBinding.getColorFromResource(container, R.color.lighter_border);
            ComposeUtils.setBackgroundShape(
                    container,
                    borderColor,
                    0f,
                    0,
                    8f,
                    0f,
                    0f,
                    0
            );
        }

        if ((mask & 0x3L) != 0) {
            ComposeUtils.setTextWithIconTitle(this.iconView, points);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBindingComponent, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so languageWords cannot be set through this generic path;
        // callers must use setLanguageWords.
        return false;
    }
}
