/*
 * Binds a verification code screen: it maps the pin input, counter, resend controls, verify button
 * and timer text once, and fills the button title and timer text from a language words object.
 * invalidateAll sets bit 0x2 and setLanguageWords sets 0x1. executeBindings takes and clears both
 * under the lock, and either bit refreshes the two texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendBtn;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioButtonView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ComposeUtils;

public final class VerifyCodeBinding extends VerificationCodeBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The ids fill slots 3 to 6, and slots 0 to 2 come from binding tags, with the root
        // loading view at 0.
        VIEW_IDS.put(R.id.pin_view, 3);
        VIEW_IDS.put(R.id.tv_counter, 4);
        VIEW_IDS.put(R.id.tv_email_resend, 5);
        VIEW_IDS.put(R.id.resend_container, 6);
    }

    public VerifyCodeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven arguments come in the base constructor's order, not slot order, and the two
        // TextView slots 4 and 1 could be swapped without a compile error.
        super(bindingComponent, root
            , (ConstraintLoadingView) bindings[0]
            , (PinView) bindings[3]
            , (ResendContainer) bindings[6]
            , (ElmerioButtonView) bindings[2]
            , (TextView) bindings[4]
            , (ResendBtn) bindings[5]
            , (TextView) bindings[1]
            );
        this.loadingView.setTag(null);
        this.verifyButton.setTag(null);
        // The timer text is the same slot-1 view that was also passed to the base class, kept here
        // as a field of its own.
        this.tvTimer = (TextView) bindings[1];
        this.tvTimer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets the full-bind bit, so the first pass writes both texts
                // even before words arrive.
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
            // OR keeps a pending 0x2 from invalidateAll, so both bits may be set when the pass
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String languageWordsPagesProfileVerifyPlaceholderValue = null;
        String languageWordsBlocksHeaderVerifyValue = null;
        LanguageWords languageWords = this.languageWords;
        LanguageWords.ElmerioHashMap languageWordsPagesProfile = null;
        LanguageWords.ElmerioHashMap languageWordsBlocksHeader = null;
        LanguageWords.PagesWords languageWordsPages = null;
        LanguageWords.BlocksWords languageWordsBlocks = null;

        // Each link of the chain is null-checked, so with no words set both strings stay null, and
        // null is what reaches the button title and the timer text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (languageWords != null) {
                    // read languageWords.pages
                    languageWordsPages = languageWords.getPages();
                    // read languageWords.blocks
                    languageWordsBlocks = languageWords.getBlocks();
                }

                if (languageWordsPages != null) {
                    // read languageWords.pages.profile
                    languageWordsPagesProfile = languageWordsPages.getProfile();
                }
                if (languageWordsBlocks != null) {
                    // read languageWords.blocks.header
                    languageWordsBlocksHeader = languageWordsBlocks.getHeader();
                }

                if (languageWordsPagesProfile != null) {
                    // read languageWords.pages.profile.verify_placeholder
                    languageWordsPagesProfileVerifyPlaceholderValue = languageWordsPagesProfile.get("verify_placeholder");
                }
                if (languageWordsBlocksHeader != null) {
                    // read languageWords.blocks.header.verify
                    languageWordsBlocksHeaderVerifyValue = languageWordsBlocksHeader.get("verify");
                }
        }
        // This uses the same 0x3 mask, so the texts are written on every pass; after words are
        // set, the button gets blocks.header verify and the timer text gets pages.profile
        // verify_placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
            ComposeUtils.setButtonTitle(this.verifyButton, languageWordsBlocksHeaderVerifyValue);
            TextViewBindingAdapter.setText(this.tvTimer, languageWordsPagesProfileVerifyPlaceholderValue);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Final and assigned only in the private constructor, after the base constructor has run.
     */
    public final TextView tvTimer;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
