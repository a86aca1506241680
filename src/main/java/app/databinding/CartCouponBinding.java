/*
 * Binds localized coupon strings from a LanguageWords object into three text views of a cart
 * coupon row. setWords stores the words and sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * both then call requestRebind, which schedules executeBindings. That pass snapshots and clears
 * the bits under the object's lock, walks words.pages down to the cart and checkout maps, and
 * writes the strings it finds. A null link anywhere in that chain leaves the dependent strings
 * null, and null is then handed to the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartCouponBinding extends TextIconsBinding {
    /**
     * This private field, not any inherited one, is what executeBindings reads.
     */
    private LanguageWords words;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are not listed,
        // so those views are found through their binding tags. Every slot must stay below the 9
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_get_coupon, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.btn_add_cart, 6);
        sViewsWithIds.put(R.id.barrierHorizontal, 7);
        sViewsWithIds.put(R.id.tv_cart_total, 8);
    }

    public CartCouponBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns a 9-element array indexed by the slots above; a
        // view absent from the layout leaves null in its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CartCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingsBinding) {
        // Arguments follow the superclass constructor's order, not slot order: slot 6 comes first
        // and slot 0 is not passed at all. A cast that does not match the layout fails with
        // ClassCastException during inflation.
        super(bindingComponent, root
                , (ElmerioTextWithIconView) bindingsBinding[6]
                , (ElmerioTextView) bindingsBinding[1]
                , (ElmerioTextWithIconView) bindingsBinding[2]
                , (ElmerioTextView) bindingsBinding[8]
                , (ElmerioTextView) bindingsBinding[4]
                , (ElmerioTextView) bindingsBinding[3]
        );
        this.titleText.setTag(null);
        this.endIconText.setTag(null);
        ((ConstraintLayout) bindingsBinding[0]).setTag(null);
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass. With the flags at 2, all three labels are written even if
        // setWords is never called, and in that case they receive null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Plain assignment to 2. The 0x3 mask in executeBindings() still rebinds every label.
                    mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until a pass clears the flags, and true again after any setWords
        // or invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock means a setWords that lands after the swap sets
            // 0x1 again, so hasPendingBindings turns true and a further pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordsPagesCartFinalTotal = null;
        java.lang.String wordsPagesCartDeleteCoupon = null;
        java.lang.String wordsPagesCheckoutHaveCoupon = null;
        com.elmerio.model.LanguageWords.PagesWords wordsPages = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap wordsPagesCart = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap wordsPagesCheckout = null;
        com.elmerio.model.LanguageWords words = this.words;

        // Example: setWords alone leaves 0x1, invalidateAll leaves 0x2, and both together leave
        // 0x3. Each of these gives a nonzero result here, so any pending change reloads the
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

                if (words != null) {
                    // read words.pages
                    wordsPages = words.getPages();
                }

                if (wordsPages != null) {
                    // read words.pages.cart
                    wordsPagesCart = wordsPages.getCart();
                    // read words.pages.checkout
                    wordsPagesCheckout = wordsPages.getCheckout();
                }

                if (wordsPagesCart != null) {
                    // read words.pages.cart.get("final_total")
                    wordsPagesCartFinalTotal = wordsPagesCart.get("final_total");
                    // read words.pages.cart.get("delete_coupon")
                    wordsPagesCartDeleteCoupon = wordsPagesCart.get("delete_coupon");
                }

                if (wordsPagesCheckout != null) {
                    // read words.pages.checkout.get("have_coupon")
                    wordsPagesCheckoutHaveCoupon = wordsPagesCheckout.get("have_coupon");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, wordsPagesCheckoutHaveCoupon);
            ComposeUtils.setTextWithIconTitle(this.endIconText, wordsPagesCartDeleteCoupon);
            TextViewBindingAdapter.setText(this.thirdText, wordsPagesCartFinalTotal);
        }
    }

    @Override
    public final void setWords(LanguageWords Words) {
        this.words = Words;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): words
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so words can reach this binding only through a direct
        // setWords call.
        return false;
    }
}
