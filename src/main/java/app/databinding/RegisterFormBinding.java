/*
 * Fills the registration form from LanguageWords: setWords marks bit 1 and invalidateAll marks bit
 * 2. On bit 2, executeBindings gives the email, mobile, first-name and last-name inputs and the
 * header their background shapes, which depend on no variable. On either bit it sets the header
 * text from words.blocks.Header["register"], the first and last name hints from
 * words.pages.Profile, and the name warning from words.mobileApp.strings["register_name_warning"].
 * No field is observed, so edits inside the words object show only after another setWords or
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RegisterFormBinding extends AuthRegisterBinding {
  public long dirtyFlags = -1L;

  public RegisterFormBinding(View root, DataBindingComponent bindingComponent) {
    // View ids are null, so all seven slots come from tagged views, and slot 0, the root, is the
    // loading view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AuthEmailInput) bindings[5], (MobileInputView) bindings[4],
        (ElmerioTextView) bindings[6], (ElmerioEditText) bindings[2], (ElmerioEditText) bindings[3],
        (ConstraintLoadingView) bindings[0], (ElmerioTextView) bindings[1]);
    // Each bound view's layout tag is cleared after mapBindings has used it to find the view.
    this.emailInput.setTag(null);
    this.mobileInput.setTag(null);
    this.headerView.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.loadingView.setTag(null);
    this.nameWarningView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object object, int fieldId) {
    switch (index) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Flags are copied and zeroed under the lock, so a concurrent setWords sets bits for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LanguageWords.MobileApp wordsMobileApp = null;
    LanguageWords.ElmerioHashMap strings = null;
    LanguageWords.BlocksWords blocks = null;
    LanguageWords.ElmerioHashMap element = null;
    LanguageWords words = this.words;
    java.lang.String appVersionElmerioHashMapRegisterNameWarning = null;
    java.lang.String elementLastName = null;
    java.lang.String register = null;
    LanguageWords.PagesWords pages = null;
    java.lang.String elementFirstName = null;
    LanguageWords.ElmerioHashMap profile = null;

    // Example: after construction the flags are 2, so both this block and the styling block run; a
    // later setWords alone gives flags 1, so the texts refresh and the backgrounds are left as
    // they are.
    if ((dirtyFlags & 3) != 0) {



        // A null words object leaves every looked-up string null, which empties the header and
        // warning texts and both hints.
        if (words != null) {
          // read words.mobileApp
          wordsMobileApp = words.getMobileApp();
          // read words.pages
          pages = words.getPages();
          // read words.blocks
          blocks = words.getBlocks();
        }


        // read words.mobileApp.strings
        strings = (wordsMobileApp != null) ? wordsMobileApp.getStrings() : null;
        // read words.pages.Profile
        profile = (pages != null) ? pages.getProfile() : null;
        // read words.blocks.Header
        element = (blocks != null) ? blocks.getHeader() : null;
        // read words.mobileApp.strings["register_name_warning"]
        appVersionElmerioHashMapRegisterNameWarning = (strings) != null ? strings.get("register_name_warning") : null;
        // Both name hints come from the same Profile map, so a missing map leaves both null.
        if (profile != null) {
          // read words.pages.Profile["last_name"]
          elementLastName = profile.get("last_name");
          // read words.pages.Profile["first_name"]
          elementFirstName = profile.get("first_name");
        }
        if (element != null) {
          // read words.blocks.Header["register"]
          register = element.get("register");
        }
    }
    if ((dirtyFlags & 2) != 0) {

        // These calls read no variable, so they run only on full invalidation rather than on every
        // words change.
        ComposeUtils.setBackgroundShape(this.emailInput, ViewDataBinding.getColorFromResource(this.emailInput, R.color.lighter_border), 0.0f, 0, 8f, 0f, 0f, 0);
        ComposeUtils.setBackgroundShape(this.mobileInput, ViewDataBinding.getColorFromResource(this.mobileInput, R.color.lighter_border), 0.0f, 0, 8f, 0f, 0f, 0);
        ComposeUtils.setBackgroundShape(this.headerView, com.google.gson.internal.c_2.g(), 0.0f, 0, 8f, 0f, 0f, 0);
        ComposeUtils.setBackgroundShape(this.firstNameInput, ViewDataBinding.getColorFromResource(this.firstNameInput, R.color.lighter_border), 0.0f, 0, 8f, 0f, 0f, 0);
        ComposeUtils.setBackgroundShape(this.lastNameInput, ViewDataBinding.getColorFromResource(this.lastNameInput, R.color.lighter_border), 0.0f, 0, 8f, 0f, 0f, 0);
    }
    if ((dirtyFlags & 3) != 0) {

        TextViewBindingAdapter.setText(this.headerView, register);
        // The name fields get hints rather than text, so a words change never overwrites what the
        // user has typed.
        this.firstNameInput.setHint(elementFirstName);
        this.lastNameInput.setHint(elementLastName);
        TextViewBindingAdapter.setText(this.nameWarningView, appVersionElmerioHashMapRegisterNameWarning);
    }
  }

  @Override
  public final void setWords(LanguageWords words) {
    this.words = words;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
