/*
 * Binds cart summary strings from LanguageWords into two text views and draws shaped backgrounds
 * on three views once per invalidation. Bit 0x1 comes from setWords and bit 0x2 from
 * invalidateAll. executeBindings takes and clears both bits under the lock, reloads the strings
 * for either bit and restyles the backgrounds only for 0x2. Two of the layout's views are kept in
 * fields of this class, and the rest go to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartSummaryBinding extends ListItemBinding  {
    private LanguageWords words;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mainLayout;
    public final ElmerioTextView completeOrderText;

    static {
        // Slots 5 to 7 are found by id, while slots 0 to 4 are unlisted and come from binding
        // tags. Every slot stays below the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.cart_container, 5);
        sViewsWithIds.put(R.id.tv_cart_count, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
    }

    public CartSummaryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CartSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingsBinding) {
        // Slots 0 and 4 are not passed up; they become mainLayout and completeOrderText below.
        // Slots 3 and 5 are both ConstraintLayout, and slots 1, 6 and 7 are all ElmerioTextView,
        // so a swapped index still compiles and binds the wrong view.
        super(bindingComponent, root
                , (ConstraintLayout) bindingsBinding[3]
                , (ConstraintLayout) bindingsBinding[5]
                , (ImageView) bindingsBinding[2]
                , (ElmerioTextView) bindingsBinding[6]
                , (ElmerioTextView) bindingsBinding[1]
                , (ElmerioTextView) bindingsBinding[7]
        );
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        // These fields are set before invalidateAll() at the end, because executeBindings() reads them.
        this.mainLayout = (ConstraintLayout) bindingsBinding[0];
        this.mainLayout.setTag(null);
        this.completeOrderText = (ElmerioTextView) bindingsBinding[4];
        this.completeOrderText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Assigns 2 rather than OR-ing it in, which drops a pending 0x1. The 0x3 mask
                    // in executeBindings still reloads the strings, so no word change is lost.
                    mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Swapping under the lock lets a setWords that arrives mid-pass set 0x1 anew, which
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords.PagesWords wordsPages = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap wordsPagesCart = null;
        com.elmerio.model.LanguageWords words = this.words;
        java.lang.String wordsPagesCartCompleteOrder = null;
        java.lang.String wordsPagesCartSummary = null;

        // Trace: words with no cart map leaves wordsPagesCart null, so both strings stay null and
        // null is handed to setText for both labels.
        if ((dirtyFlags & 0x3L) != 0) {

                if (words != null) {
                    // read words.pages
                    wordsPages = words.getPages();
                }

                if (wordsPages != null) {
                    // read words.pages.cart
                    wordsPagesCart = wordsPages.getCart();
                }

                if (wordsPagesCart != null) {
                    // read words.pages.cart.get("summary")
                    wordsPagesCartSummary = wordsPagesCart.get("summary");
                    // read words.pages.cart.get("complete_order")
                    wordsPagesCartCompleteOrder = wordsPagesCart.get("complete_order");
                }
        }
        // setWords sets only 0x1, so these backgrounds are applied only after invalidateAll(), never on a
        // words change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // static rounded backgrounds, applied once after invalidation
            ComposeUtils.setBackgroundShape(this.rootLayout, com.google.gson.internal.c_2.g(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
            ImageView iconImage = this.iconImage;
            // getColorFromResource resolves each color through the view's own context.
            ComposeUtils.setBackgroundShape(iconImage, ViewDataBinding.getColorFromResource(iconImage, R.color.lighter_border2), 0.0F, 0, 180.0F, 0.0F, 0.0F, 0);
            ConstraintLayout mainLayout = this.mainLayout;
            ComposeUtils.setBackgroundShape(mainLayout, ViewDataBinding.getColorFromResource(mainLayout, R.color.white), 1.0F,
                    ViewDataBinding.getColorFromResource(this.mainLayout, R.color.transparent_background), 0.0F, 16.0F, 16.0F, 0);
        }
        // Example: after setWords alone dirtyFlags is 1. Then 1 & 0x3 = 1 reaches this block,
        // while 1 & 0x2 = 0 skipped the backgrounds above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.completeOrderText, wordsPagesCartCompleteOrder);
            TextViewBindingAdapter.setText(this.subtitleText, wordsPagesCartSummary);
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
        // Rejects every variable id, so words reach this binding only through setWords.
        return false;
    }
}
