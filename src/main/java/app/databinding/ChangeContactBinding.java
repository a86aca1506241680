/*
 * Binds the change-contact screen. Two inputs and two text views get rounded backgrounds, and four
 * text views get labels from languageWords. setLanguageWords() stores the words, sets bit 0x1 and
 * schedules a rebind; invalidateAll() sets bit 0x2. executeBindings() snapshots and clears the
 * bits, then reads the "edit", "email", "mobile" and "save" entries from
 * languageWords.common.elements. Text is rewritten when either bit is set; backgrounds are redrawn
 * only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;

import com.nilecode.adelpharma.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

import strings.StringUtils;

public final class ChangeContactBinding extends AuthMobileBinding {
    /**
     * Only the two container ids are mapped, to slots 7 and 8. Slots 0 to 6 are not mapped by id
     * here, and the array of 9 reaches index 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: language words, bit 1: full rebind
    public long dirtyFlags = -1;

    /**
     * This is the same view, bindings[0], that goes to super as the loading view. It is kept here
     * so its tag can be cleared.
     */
    private final ConstraintLoadingView mboundView0;
    public final ElmerioTextView termsView;
    public final ElmerioTextView termsView2;
    public final ElmerioTextView termsView3;
    public final ElmerioTextView termsView5;

    static {
        sViewsWithIds.put(R.id.change_email_container, 7);
        sViewsWithIds.put(R.id.change_phone_no_container, 8);
    }

    public ChangeContactBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ChangeContactBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The super constructor takes the views by position. Swapping two slots of the same type,
        // such as the ElmerioTextView slots 1, 4, 3 and 6, would still compile but would put
        // labels on the wrong views.
        super(component, view, ((ConstraintLayout) bindings[7]),
                ((ConstraintLayout) bindings[8]),
                ((AuthEmailInput) bindings[2]),
                ((MobileInputView) bindings[5]),
                ((ConstraintLoadingView) bindings[0]),
                ((ElmerioTextView) bindings[1]),
                ((ElmerioTextView) bindings[4]),
                ((ElmerioTextView) bindings[3]),
                ((ElmerioTextView) bindings[6]));

        this.emailInput.setTag(null);
        this.mobileInput.setTag(null);
        this.mboundView0 = (ConstraintLoadingView) bindings[0];
        // These fields repeat slots 1, 4, 3 and 6 that were given to super, so executeBindings()
        // can reach the text views under these names.
        this.termsView = (ElmerioTextView) bindings[1];
        this.termsView2 = (ElmerioTextView) bindings[4];
        this.termsView3 = (ElmerioTextView) bindings[3];
        this.termsView5 = (ElmerioTextView) bindings[6];
        this.mboundView0.setTag(null);
        this.termsView.setTag(null);
        this.termsView2.setTag(null);
        this.termsView3.setTag(null);
        this.termsView5.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets a bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords languageWords = this.languageWords;
        java.lang.String languageWordsCommonElementsGet = null;
        java.lang.String languageWordsCommonElementsGet2 = null;
        java.lang.String languageWordsCommonElementsGet3 = null;
        // Holds the "edit" word plus a space; the email label and the mobile label both start with
        // it.
        java.lang.String concatJavaLangStringEspaceL = null;
        com.elmerio.model.LanguageWords.CommonWords languageWordsCommon = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsCommonElements = null;

        java.lang.String concatEmail = null;
        java.lang.String concatMobile = null;
        java.lang.String languageWordsCommonElementsGet4 = null;
        // Mask 0x3 covers both bits. After setLanguageWords() alone the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the words are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each step checks for null. A missing words object, common group or element map
                // leaves the strings null, and those nulls are still passed to the views below.
                if (languageWords != null) {
                    // read languageWords.common
                    languageWordsCommon = languageWords.getCommon();
                }
                if (languageWordsCommon != null) {
                    // read languageWords.common.elements
                    languageWordsCommonElements = languageWordsCommon.getElements();
                }

                if (languageWordsCommonElements != null) {
                    // read languageWords.common.elements.get("save")
                    languageWordsCommonElementsGet2 = languageWordsCommonElements.get("save");
                    // read languageWords.common.elements.get("edit")
                    languageWordsCommonElementsGet3 = languageWordsCommonElements.get("edit");
                    // read languageWords.common.elements.get("mobile")
                    languageWordsCommonElementsGet = languageWordsCommonElements.get("mobile");
                    // read languageWords.common.elements.get("email")
                    languageWordsCommonElementsGet4 = languageWordsCommonElements.get("email");
                }

                // read (languageWords.common.elements.get("edit")) + (" ")
                concatJavaLangStringEspaceL = StringUtils.concat(languageWordsCommonElementsGet3, " ");
                // read (languageWords.common.elements.get("edit")) + (" ") + (languageWords.common.elements.get("email"))
                concatEmail = StringUtils.concat(concatJavaLangStringEspaceL, languageWordsCommonElementsGet4);
                // read (languageWords.common.elements.get("edit")) + (" ") + (languageWords.common.elements.get("mobile"))
                concatMobile = StringUtils.concat(concatJavaLangStringEspaceL, languageWordsCommonElementsGet);
        }
        // Only the full-rebind bit redraws the backgrounds. For a language change, 0x1 & 0x2 = 0,
        // so the shapes are left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // The two inputs take the gray_EE colour resource and the two text views take the
            // value of c_2.l(). All four calls share the remaining arguments.
            ComposeUtils.setBackgroundShape(this.emailInput, ViewDataBinding.getColorFromResource(this.emailInput, R.color.gray_EE), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ComposeUtils.setBackgroundShape(this.mobileInput, ViewDataBinding.getColorFromResource(this.mobileInput, R.color.gray_EE), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ComposeUtils.setBackgroundShape(this.termsView3, com.google.gson.internal.c_2.l(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ComposeUtils.setBackgroundShape(this.termsView5, com.google.gson.internal.c_2.l(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.termsView, concatEmail);
            TextViewBindingAdapter.setText(this.termsView2, concatMobile);
            // termsView3 and termsView5 both show the "save" entry.
            TextViewBindingAdapter.setText(this.termsView3, languageWordsCommonElementsGet2);
            TextViewBindingAdapter.setText(this.termsView5, languageWordsCommonElementsGet2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, which both masks in executeBindings() test, so the first pass sets both
            // the backgrounds and the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        // The field is written before the lock is taken. The bit set inside the lock is what makes
        // the next pass read the new value.
        this.languageWords = LanguageWords;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 4, then queues the pass.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so languageWords can be set only through setLanguageWords().
        return false;
    }
}
