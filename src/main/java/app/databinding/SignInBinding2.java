/*
 * Binds the sign-in screen: it maps twenty views, passes fourteen of them to SignInBinding and
 * keeps five text and button views in its own fields. executeBindings() snapshots the dirty bits
 * and reads five strings from three sections of the words object. It writes them whenever either
 * bit is set. The sign-in button's background shape is applied only when bit 0x2 is set.
 * setWords() sets 0x1 and invalidateAll() sets 0x2, and both schedule a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public final class SignInBinding2 extends SignInBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    // Slots 6–19 come from this map; slots 0–5 are the root and the five views whose text or style
    // is set in executeBindings(), and only those six have their tags cleared. The highest slot read is 19.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.iv_store_logo, 6);
    VIEW_IDS.put(R.id.guide_line_25, 7);
    VIEW_IDS.put(R.id.guide_line_80, 8);
    VIEW_IDS.put(R.id.tab_view, 9);
    VIEW_IDS.put(R.id.et_email, 10);
    VIEW_IDS.put(R.id.auth_mobile_input, 11);
    VIEW_IDS.put(R.id.btn_privacy, 12);
    VIEW_IDS.put(R.id.social_container, 13);
    VIEW_IDS.put(R.id.guide_line2_25, 14);
    VIEW_IDS.put(R.id.guide_line2_80, 15);
    VIEW_IDS.put(R.id.btn_google, 16);
    VIEW_IDS.put(R.id.btn_apple, 17);
    VIEW_IDS.put(R.id.btn_facebook, 18);
    VIEW_IDS.put(R.id.horizontal_guide_line, 19);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public final ElmerioButtonView signInButton;
  public final TextView addNewAccount;
  public final TextView createAccount;
  public final ElmerioTextView signInMessageView;
  public final ElmerioTextView welcomeVisitorView;

  public SignInBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
  }

  private SignInBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass signature, not slot order. Adding or moving a view
    // therefore means matching both the index here and the parameter position.
    super(bindingComponent, root, (MobileInputView) bindings[11], (ImageView) bindings[17], (ImageView) bindings[18],
        (ImageView) bindings[16], (ElmerioButtonView) bindings[3], (ElmerioTextView) bindings[12], (ElmerioTextView) bindings[4], (AuthEmailInput) bindings[10],
        (RoundRectCornerImageView) bindings[6], (ConstraintLayout) bindings[13], (TabContainer) bindings[9], (ElmerioTextView) bindings[5],
        (TextView) bindings[2], (TextView) bindings[1]);
    // These five fields point at the same views passed to the superclass as slots 3, 1, 2, 4 and
    // 5.
    this.signInButton = (ElmerioButtonView) bindings[3];
    this.addNewAccount = (TextView) bindings[1];
    this.createAccount = (TextView) bindings[2];
    this.signInMessageView = (ElmerioTextView) bindings[4];
    this.welcomeVisitorView = (ElmerioTextView) bindings[5];
    this.signInButton.setTag(null);
    this.addNewAccount.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.createAccount.setTag(null);
    this.signInMessageView.setTag(null);
    this.welcomeVisitorView.setTag(null);
    // Registering under R.id.dataBinding lets the binding be found again from its root view.
    // invalidateAll() then queues the first pass with bit 0x2.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing. Dropping a pending 0x1 is harmless because the text branch tests
      // 0x3 and so also runs for 0x2.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and the reset happen together under the lock, so a setWords() arriving
      // mid-pass sets a new bit for the next pass instead of being cleared unseen.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.elmerio.model.LanguageWords wordsModel = this.words;
    com.elmerio.model.LanguageWords.CommonWords wordsModelCommon = null;
    com.elmerio.model.LanguageWords.MobileApp wordsModelMobileApp = null;
    com.elmerio.model.LanguageWords.BlocksWords wordsModelBlocks = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap wordsModelCommonTitles = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap wordsModelMobileAppStrings = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap wordsModelBlocksHeader = null;
    java.lang.String wordsCommonTitlesRegistration = null;
    java.lang.String wordsModelMobileAppStringsSignInMessage = null;
    java.lang.String wordsModelMobileAppStringsWelcomeVisitor = null;
    java.lang.String wordsBlocksHeaderSelectLoginWay = null;
    java.lang.String wordsBlocksHeaderLogin = null;

    // Three independent chains start from words: common.titles, mobile_app.strings and
    // blocks.header. A null at any level leaves only that chain's strings null; the other chains
    // are still read.
    if ((dirtyFlags & 0x3L) != 0) {
      if (wordsModel != null) {
        // read words.common
        wordsModelCommon = wordsModel.getCommon();
        // read words.mobile_app
        wordsModelMobileApp = wordsModel.getMobileApp();
        // read words.blocks
        wordsModelBlocks = wordsModel.getBlocks();
      }

      if (wordsModelCommon != null) {
        // read words.common.titles
        wordsModelCommonTitles = wordsModelCommon.getTitles();
      }

      if (wordsModelMobileApp != null) {
        // read words.mobile_app.strings
        wordsModelMobileAppStrings = wordsModelMobileApp.getStrings();
      }

      if (wordsModelBlocks != null) {
        // read words.blocks.header
        wordsModelBlocksHeader = wordsModelBlocks.getHeader();
      }

      if (wordsModelCommonTitles != null) {
        // read words.common.titles.registration
        wordsCommonTitlesRegistration = wordsModelCommonTitles.get("registration");
      }

      if (wordsModelMobileAppStrings != null) {
        // read words.mobile_app.strings.sign_in_message
        wordsModelMobileAppStringsSignInMessage = wordsModelMobileAppStrings.get("sign_in_message");
        // read words.mobile_app.strings.welcome_visitor
        wordsModelMobileAppStringsWelcomeVisitor = wordsModelMobileAppStrings.get("welcome_visitor");
      }

      if (wordsModelBlocksHeader != null) {
        // read words.blocks.header.select_login_way
        wordsBlocksHeaderSelectLoginWay = wordsModelBlocksHeader.get("select_login_way");
        // read words.blocks.header.login
        wordsBlocksHeaderLogin = wordsModelBlocksHeader.get("login");
      }
    }

    // Mapping: login goes to the button title, registration to addNewAccount, select_login_way to
    // createAccount, and the two mobile_app strings to the message and welcome views.
    if ((dirtyFlags & 0x3L) != 0) {
      ComposeUtils.setButtonTitle(this.signInButton, wordsBlocksHeaderLogin);
      TextViewBindingAdapter.setText(this.addNewAccount, wordsCommonTitlesRegistration);
      TextViewBindingAdapter.setText(this.createAccount, wordsBlocksHeaderSelectLoginWay);
      TextViewBindingAdapter.setText(this.signInMessageView, wordsModelMobileAppStringsSignInMessage);
      TextViewBindingAdapter.setText(this.welcomeVisitorView, wordsModelMobileAppStringsWelcomeVisitor);
    }
    // Example: invalidateAll() leaves 0x2, so 0x2 & 0x3 is nonzero and all five texts are written,
    // then 0x2 & 0x2 restyles the button. After setWords() alone the bits are 0x1, and the
    // button's shape is left as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      ComposeUtils.setBackgroundShape(this.signInButton, com.google.gson.internal.c_2.g(),
          0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
    }
  }

  @Override
  public final void setWords(com.elmerio.model.LanguageWords Words) {
    // The words are stored before the bit is set, so the pass scheduled by requestRebind() reads
    // the new object. Property callbacks get field id 4.
    this.words = Words;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
