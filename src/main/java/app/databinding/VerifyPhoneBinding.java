/*
 * Binds an edit sheet with mobile and email inputs, their two verify buttons, a pin view and a
 * loading view. It maps twelve view slots, hands eleven of them to the base class and fills the
 * button and placeholder texts from the language words. setLanguageWords() raises bit 0x1 and
 * schedules a rebind, and invalidateAll() sets bit 0x2 for the one-time styling pass.
 * executeBindings() takes and clears both bits under the lock before updating only the groups
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;

import com.chaos.view.PinView;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VerifyPhoneBinding extends EditUserInformationSheetBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 11 are filled from these ids; of them, only slot 7 is not passed to the base
        // constructor.
        sViewsWithIds.put(R.id.tv_edit_information, 6);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.barrier, 7);
        sViewsWithIds.put(R.id.verification_container, 8);
        sViewsWithIds.put(R.id.pin_view, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
        sViewsWithIds.put(R.id.view_outside, 11);
    }

    // bit set of bindings still to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VerifyPhoneBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 12 slots. Slots 6 to 11 come from sViewsWithIds and slots 0 to 5 come from the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private VerifyPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MobileInputView) bindings[1]
            , (ElmerioTextView) bindings[3]
            , (ElmerioTextView) bindings[5]
            , (AuthEmailInput) bindings[2]
            , (ConstraintLoadingView) bindings[0]
            , (PinView) bindings[9]
            , (ElmerioTextView) bindings[6]
            , (ElmerioTextView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ElmerioIcons) bindings[10]
            , (View) bindings[11]
            );
        Barrier barrier = (Barrier) bindings[7];
        this.mobileInput.setTag(null);
        this.verifyMobileButton.setTag(null);
        this.verifyEmailButton.setTag(null);
        this.emailInput.setTag(null);
        this.loadingView.setTag(null);
        this.verifyPlaceholderText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a words bit raised before this call is dropped. The words
            // group still runs because wordsDirty masks 0x3, which includes this bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // ORed in, so a pending styling pass (0x2) is kept alongside the words bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        // 0x3 takes the words bit or the styling pass, so the texts are written on the first pass
        // even with null words; in that case all three are set to null.
        long wordsDirty = 0x3L & dirtyFlags;
        // Starts null and is set only when the header map exists, so a missing header leaves both
        // verify buttons with null text.
        String blocksHeaderVerify = null;
        String pagesVerifyPlaceholder;
        if (wordsDirty != 0L) {
            LanguageWords.PagesWords pages;
            LanguageWords.BlocksWords blocks;
            if (languageWords != null) {
                pages = languageWords.getPages();
                blocks = languageWords.getBlocks();
            } else {
                blocks = null;
                pages = null;
            }
            LanguageWords.ElmerioHashMap profile;
            if (pages != null) {
                profile = pages.getProfile();
            } else {
                profile = null;
            }
            LanguageWords.ElmerioHashMap header;
            if (blocks != null) {
                header = blocks.getHeader();
            } else {
                header = null;
            }
            // Example: words whose pages lack a profile map give a null placeholder, while the
            // header lookup below still runs on its own.
            pagesVerifyPlaceholder = profile != null ? profile.get("verify_placeholder") : null;
            if (header != null) {
                blocksHeaderVerify = header.get("verify");
            }
        } else {
            pagesVerifyPlaceholder = null;
        }
        // Runs only after invalidateAll(), so the input and button shapes are applied once per
        // invalidation rather than on every words change.
        if ((dirtyFlags & 0x2L) != 0L) {
            MobileInputView mobileInput = this.mobileInput;
            ComposeUtils.setBackgroundShape(mobileInput, ViewDataBinding.getColorFromResource(mobileInput, R.color.lighter_border), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
            ComposeUtils.setBackgroundShape(this.verifyMobileButton, com.google.gson.internal.c_2.l(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
            ComposeUtils.setBackgroundShape(this.verifyEmailButton, com.google.gson.internal.c_2.l(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
            AuthEmailInput emailInput = this.emailInput;
            ComposeUtils.setBackgroundShape(emailInput, ViewDataBinding.getColorFromResource(emailInput, R.color.lighter_border), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }
        if (wordsDirty != 0L) {
            // Both buttons receive the same header text.
            TextViewBindingAdapter.setText(this.verifyMobileButton, blocksHeaderVerify);
            TextViewBindingAdapter.setText(this.verifyEmailButton, blocksHeaderVerify);
            TextViewBindingAdapter.setText(this.verifyPlaceholderText, pagesVerifyPlaceholder);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; languageWords must be set through setLanguageWords().
        return false;
    }
}
