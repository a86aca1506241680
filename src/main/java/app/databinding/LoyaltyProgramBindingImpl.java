/*
 * Concrete binding for a loyalty program card. It shows the program's name and description and
 * paints a shaped, gift-colored background behind the root frame and the image. The constructor
 * maps nine view slots, hands seven of them to LoyaltyProgramBinding and calls invalidateAll.
 * setProgram stores the model and marks bit 2. executeBindings takes and clears the bits under the
 * object lock, refreshes the text when bit 2 or 4 is set, and restyles only on bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoyaltyProgramBindingImpl extends LoyaltyProgramBinding {
    
    /**
     * Slots 5 to 8 are found by id; slots 0 to 4 come from binding tags, which the constructor
     * clears afterwards.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Pending rebind bits; 2 = program changed, 4 = initial one-time styling.
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.main_container, 5);
        viewIdMap.put(R.id.tab_layout, 6);
        viewIdMap.put(R.id.view_pager, 7);
        viewIdMap.put(com.nilecode.adelpharma.R.id.loading_view, 8);
    }

    public LoyaltyProgramBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private LoyaltyProgramBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (CustomProgress) bindings[8], (TabLayout) bindings[6],
                (ShapeableImageView) bindings[2], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3], (ViewPager2) bindings[7]);
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[5];
        // Overwritten by invalidateAll below, which leaves only bit 4 set.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.rootFrame.setTag(null);
        this.shapeImage.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.LoyaltyProgramBinding
    public void setProgram(LoyaltyProgram program) {
        // The field is written before the bit is set, so the pass this bit triggers reads the new
        // program.
        this.loyaltyProgram = program;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        String description;
        String name;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoyaltyProgram program = this.loyaltyProgram;
        // Mask 6 means bit 2 or bit 4. After setProgram alone flag is 2, so the text updates and
        // the styling is skipped. With a null program both texts are set to null, which blanks the
        // views.
        if ((flag & 6) == 0 || program == null) {
            name = null;
            description = null;
        } else {
            description = program.getDescription();
            name = program.getName();
        }
        // In the shown code bit 4 comes only from invalidateAll, so both backgrounds are built
        // with identical arguments once per full invalidation.
        if ((flag & 4) != 0) {
            ComposeUtils.setBackgroundShape(this.rootFrame, ViewDataBinding.getColorFromResource(this.rootFrame, R.color.gift_color), 0.0f, 0, 180.0f, 0.0f, 0.0f, 20);
            ComposeUtils.setBackgroundShape(this.shapeImage, ViewDataBinding.getColorFromResource(this.shapeImage, R.color.gift_color), 0.0f, 0, 180.0f, 0.0f, 0.0f, 20);
        }
        if ((flag & 6) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 and drops any pending bit 2; the text still refreshes because mask 6
            // includes 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
