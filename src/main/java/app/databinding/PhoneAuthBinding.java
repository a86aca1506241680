/*
 * Binds a mobile sign-in form: it maps the form's views once, applies fixed background shapes to
 * the inputs and containers, and fills one text and one hint from a language words object. Two
 * dirty bits drive the work: 0x2, set by invalidateAll, means a full bind, and 0x1, set by
 * setLanguageWords, means the words changed. executeBindings takes and clears the flags under the
 * lock. It then draws the backgrounds only on a full bind and refreshes the texts when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ComposeUtils;

public final class PhoneAuthBinding extends MobileAuthBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        // The ids fill slots 7 to 9 of the ten mapped slots, and slots 0 to 6 come from binding
        // tags in the layout, with the root frame at 0.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 7);
        VIEW_IDS.put(R.id.tv_sub_title, 8);
        VIEW_IDS.put(R.id.cb_terms_and_condition, 9);
    }

    public PhoneAuthBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }
    private PhoneAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MobileInputView) bindings[4]
            , (ElmerioTextView) bindings[6]
            , (ElmerioCheckBox) bindings[9]
            , (AuthEmailInput) bindings[5]
            , (ConstraintLoadingView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ElmerioTextView) bindings[8]
            , (ElmerioTextView) bindings[7]
            , (ElmerioEditText) bindings[3]
            );
        // Clearing the binding tags once the views are mapped frees those tags, and the root's
        // data binding tag then points at this binding.
        this.phoneInput.setTag(null);
        this.subtitleText.setTag(null);
        this.emailInput.setTag(null);
        this.loadingView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.formContainer.setTag(null);
        this.nameInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-bind bit, so the first pass applies both the backgrounds and the texts
        // even before any words are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not OR, so a pending 0x1 is dropped, but the 0x3 mask in
                // executeBindings still covers the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this) {
            // OR keeps a pending full bind intact, so words set right after construction do not
            // cancel the background pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 4 hear about the change at once, but the views only change when
        // the scheduled rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a flag set during the pass is kept for
            // the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        String languageWordsGetPagesProductsYourNameValue = null;
        String languageWordsGetCommonElementsOkValue = null;
        LanguageWords.ElmerioHashMap languageWordsGetCommonElements = null;
        LanguageWords.ElmerioHashMap languageWordsGetPagesProducts = null;
        LanguageWords.PagesWords languageWordsGetPages = null;
        LanguageWords.CommonWords languageWordsGetCommon = null;

        // Each link of the words chain is null-checked, and a missing link leaves the final string
        // null; with no words set, both the OK text and the name hint stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (languageWords != null) {
                    // read languageWords.common
                    languageWordsGetCommon = languageWords.getCommon();
                    // read languageWords.pages
                    languageWordsGetPages = languageWords.getPages();
                }

                if (languageWordsGetCommon != null) {
                    // read languageWords.common.elements
                    languageWordsGetCommonElements = languageWordsGetCommon.getElements();
                }
                if (languageWordsGetPages != null) {
                    // read languageWords.pages.products
                    languageWordsGetPagesProducts = languageWordsGetPages.getProducts();
                }

                if (languageWordsGetCommonElements != null) {
                    // read languageWords.common.elements.ok
                    languageWordsGetCommonElementsOkValue = languageWordsGetCommonElements.get("ok");
                }
                if (languageWordsGetPagesProducts != null) {
                    // read languageWords.pages.products.your_name
                    languageWordsGetPagesProductsYourNameValue = languageWordsGetPagesProducts.get("your_name");
                }
        }
        // Only a full bind redraws the backgrounds, and a words change alone (flags 0x1) skips
        // this block. Four inputs share one set of shape arguments, while the form container puts
        // its 8.0f values in other positions.
        if ((dirtyFlags & 0x2L) != 0) {
            MobileInputView phoneView = this.phoneInput;
            ComposeUtils.setBackgroundShape(phoneView, ViewDataBinding.getColorFromResource(phoneView, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ComposeUtils.setBackgroundShape(this.subtitleText, com.google.gson.internal.c_2.g(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AuthEmailInput emailView = this.emailInput;
            ComposeUtils.setBackgroundShape(emailView, ViewDataBinding.getColorFromResource(emailView, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ConstraintLoadingView view = this.loadingView;
            ComposeUtils.setBackgroundShape(view, ViewDataBinding.getColorFromResource(view, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            LinearLayout layout = this.formContainer;
            ComposeUtils.setBackgroundShape(layout, ViewDataBinding.getColorFromResource(layout, R.color.lighter_border2), 0.0f, 0, 0.0f, 8.0f, 8.0f, 0);
            ElmerioEditText editText = this.nameInput;
            ComposeUtils.setBackgroundShape(editText, ViewDataBinding.getColorFromResource(editText, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        // This runs on either bit: after setLanguageWords the subtitle gets the common OK word and
        // the name field gets the your_name hint, or null where a link was missing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, languageWordsGetCommonElementsOkValue);
            this.nameInput.setHint(languageWordsGetPagesProductsYourNameValue);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so words can only be set through setLanguageWords.
        return false;
    }
}
