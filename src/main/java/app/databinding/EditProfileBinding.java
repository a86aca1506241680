/*
 * Binds the edit-profile form labels from languageWords. Four come from pages.profile (first name,
 * last name, birthday, gender) and two from common.elements (mobile, email). setLanguageWords()
 * sets bit 0x1 and invalidateAll() sets 0x2, and executeBindings() reads and rewrites all six
 * labels whenever either bit is set. The many other views found by the constructor are passed to
 * DeleteAccountBinding and are not changed by these passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditProfileBinding extends DeleteAccountBinding {
    /**
     * Sixteen ids fill slots 7 to 22. The array of 23 reaches index 22, the progress container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: language words, bit 1: full rebind
    public long dirtyFlags = -1;

    /**
     * These text fields hold slots 3, 2, 4, 5 and 6, which are also given to super, so
     * executeBindings() can address them by these names.
     */
    public final ElmerioTextView termsView;
    public final ElmerioTextView termsView2;
    public final ElmerioTextView termsView4;
    public final ElmerioTextView termsView5;
    public final ElmerioTextView termsView6;

    static {
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.user_image_container, 8);
        sViewsWithIds.put(R.id.iv_user_image, 9);
        sViewsWithIds.put(R.id.edit_icon, 10);
        sViewsWithIds.put(R.id.et_first_name, 11);
        sViewsWithIds.put(R.id.et_last_name, 12);
        sViewsWithIds.put(R.id.tv_birth_day, 13);
        sViewsWithIds.put(R.id.tv_gender, 14);
        sViewsWithIds.put(R.id.edit_phone_no_container, 15);
        sViewsWithIds.put(R.id.et_phone_no, 16);
        sViewsWithIds.put(R.id.phone_no_arrow_icon, 17);
        sViewsWithIds.put(R.id.edit_email_container, 18);
        sViewsWithIds.put(R.id.et_email, 19);
        sViewsWithIds.put(R.id.email_arrow_icon, 20);
        sViewsWithIds.put(R.id.delete_account_view, 21);
        sViewsWithIds.put(R.id.progress_container, 22);
    }

    public EditProfileBinding(View view, androidx.databinding.DataBindingComponent component) {
        // The size 23 must stay one above the highest mapped index. Adding an id at slot 23
        // without raising the size would put that slot outside the array.
        this(view, component, ViewDataBinding.mapBindings(component, view, 23, null, sViewsWithIds));
    }

    private EditProfileBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The super constructor takes twenty views by position. Many share the ElmerioTextView,
        // ElmerioEditText or ElmerioIcons type, so a swapped slot would still compile but would
        // bind the wrong view.
        super(component, view, ((ItemDeleteAccountView) bindings[21]),
                ((ConstraintLayout) bindings[18]),
                ((ElmerioIcons) bindings[10]),
                ((ConstraintLayout) bindings[15]),
                ((ElmerioIcons) bindings[20]),
                ((EditText) bindings[19]),
                ((ElmerioEditText) bindings[11]),
                ((ElmerioEditText) bindings[12]),
                ((ElmerioEditText) bindings[16]),
                ((ElmerioTextView) bindings[1]),
                ((CircleImageView) bindings[9]),
                ((ElmerioIcons) bindings[17]),
                ((ConstraintLoadingView) bindings[22]),
                ((ElmerioTextView) bindings[3]),
                ((ElmerioTextView) bindings[4]),
                ((ElmerioTextView) bindings[13]),
                ((ElmerioTextView) bindings[6]),
                ((ElmerioTextView) bindings[14]),
                ((ElmerioTextView) bindings[2]),
                ((ElmerioTextView) bindings[5]));

        // Clears the lookup tags on the root scroll view and on each label view that the pass
        // writes.
        this.titleView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.termsView = (ElmerioTextView) bindings[3];
        this.termsView2 = (ElmerioTextView) bindings[2];
        this.termsView4 = (ElmerioTextView) bindings[4];
        this.termsView5 = (ElmerioTextView) bindings[5];
        this.termsView6 = (ElmerioTextView) bindings[6];
        this.termsView2.setTag(null);
        this.termsView4.setTag(null);
        this.termsView5.setTag(null);
        this.termsView6.setTag(null);
        this.termsView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshots the flags and zeroes them under the lock, so a setLanguageWords() call during
        // the pass sets 0x1 again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords languageWords = this.languageWords;
        java.lang.String languageWordsCommonElementsGet = null;
        java.lang.String languageWordsPagesProfileGet10 = null;
        java.lang.String languageWordsCommonElementsGet3 = null;
        com.elmerio.model.LanguageWords.CommonWords languageWordsCommon = null;
        com.elmerio.model.LanguageWords.PagesWords languageWordsPages = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsPagesProfile = null;
        java.lang.String languageWordsPagesProfileGet3 = null;
        java.lang.String languageWordsPagesProfileGet2 = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsCommonElements = null;
        java.lang.String languageWordsPagesProfileGet = null;

        // Mask 0x3 matches both the language bit and the full bit. With flags 0x1 after
        // setLanguageWords(), 0x1 & 0x3 = 0x1, so the strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // The common group and the pages group are read from the same words object, and
                // each one may be null on its own.
                if (languageWords != null) {
                    // read languageWords.common
                    languageWordsCommon = languageWords.getCommon();
                    // read languageWords.pages
                    languageWordsPages = languageWords.getPages();
                }
                // A null common group leaves the mobile and email labels null while the profile
                // labels can still be filled.
                if (languageWordsCommon != null) {
                    // read languageWords.common.elements
                    languageWordsCommonElements = languageWordsCommon.getElements();
                }
                if (languageWordsPages != null) {
                    // read languageWords.pages.profile
                    languageWordsPagesProfile = languageWordsPages.getProfile();
                }

                if (languageWordsCommonElements != null) {
                    // read languageWords.common.elements.get("mobile")
                    languageWordsCommonElementsGet = languageWordsCommonElements.get("mobile");
                    // read languageWords.common.elements.get("email")
                    languageWordsCommonElementsGet3 = languageWordsCommonElements.get("email");
                }
                // A null profile map leaves the first name, last name, birthday and gender labels
                // null.
                if (languageWordsPagesProfile != null) {
                    // read languageWords.pages.profile.get("gender")
                    languageWordsPagesProfileGet3 = languageWordsPagesProfile.get("gender");
                    // read languageWords.pages.profile.get("last_name")
                    languageWordsPagesProfileGet2 = languageWordsPagesProfile.get("last_name");
                    // read languageWords.pages.profile.get("birthday")
                    languageWordsPagesProfileGet10 = languageWordsPagesProfile.get("birthday");
                    // read languageWords.pages.profile.get("first_name")
                    languageWordsPagesProfileGet = languageWordsPagesProfile.get("first_name");
                }
        }
        // This block uses the same mask as the read above, so a label is never written with a
        // string left over from an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The title view shows the "first_name" entry and termsView shows "mobile".
            TextViewBindingAdapter.setText(this.titleView, languageWordsPagesProfileGet);
            // termsView2 gets "birthday", termsView4 "gender", termsView5 "email" and termsView6
            // "last_name".
            TextViewBindingAdapter.setText(this.termsView2, languageWordsPagesProfileGet10);
            TextViewBindingAdapter.setText(this.termsView4, languageWordsPagesProfileGet3);
            TextViewBindingAdapter.setText(this.termsView5, languageWordsCommonElementsGet3);
            TextViewBindingAdapter.setText(this.termsView6, languageWordsPagesProfileGet2);
            TextViewBindingAdapter.setText(this.termsView, languageWordsCommonElementsGet);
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
            // Sets 0x2, which falls inside mask 0x3, so the first pass fills every label.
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
        // The stored value is read only by the next executeBindings(), after the bit set below
        // marks it dirty.
        this.languageWords = LanguageWords;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 4, then schedules the rebind.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so words reach this binding only through setLanguageWords().
        return false;
    }
}
