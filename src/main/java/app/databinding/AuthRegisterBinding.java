/*
 * Abstract base for the registration form binding. It stores the email, mobile and name inputs,
 * the header, the warning text and the loading view that a concrete subclass pulls from the
 * inflated layout, and it declares setWords for the localized strings. The zero passed to super
 * means the binding tracks no observable fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AuthRegisterBinding extends ViewDataBinding {
  public static final int EMPTY_FLAG = 0;

  public final AuthEmailInput emailInput;

  public final ConstraintLoadingView loadingView;

  public final MobileInputView mobileInput;

  public final ElmerioTextView headerView, nameWarningView;

  public final ElmerioEditText firstNameInput, lastNameInput;

  /**
   * Holds the LanguageWords last given to setWords; RegisterFormBinding reads it in
   * executeBindings to fill texts and hints.
   */
  public LanguageWords words;

  public AuthRegisterBinding(Object _bindingComponent, View _root,
      AuthEmailInput emailInput, MobileInputView mobileInput, ElmerioTextView headerView,
      ElmerioEditText firstNameInput, ElmerioEditText lastNameInput, ConstraintLoadingView loadingView,
      ElmerioTextView nameWarningView) {
    super(_bindingComponent, _root, 0);
    this.emailInput = emailInput;
    this.mobileInput = mobileInput;
    this.headerView = headerView;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.loadingView = loadingView;
    this.nameWarningView = nameWarningView;
  }

  public abstract void setWords(LanguageWords words);
}
