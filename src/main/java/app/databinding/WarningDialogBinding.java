/*
 * Binds a warning dialog layout held in a seven-slot array: a loading view, two action texts, two
 * message texts and a warning icon. Its one variable, the language words, supplies four strings:
 * ok and cancel from words.common.elements, and confirm_comment_report and comment_report_title
 * from words.mobileApp.strings. setWords marks bit 0x1 and invalidateAll marks bit 0x2. Either bit
 * rereads and resets all four texts, while the loading view's background follows only bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class WarningDialogBinding extends WordsTextBinding2 {
  /**
   * Holds the view from slot 3, the same object passed as the fourth view argument to the
   * superclass; it receives the confirm_comment_report text.
   */
  public final ElmerioTextView firstText0;
  /**
   * Holds the view from slot 2, also passed as the fifth superclass argument; it receives the
   * comment_report_title text.
   */
  public final ElmerioTextView secondText0;
  /**
   * Only the warning icon has an id entry; slots 0 to 5 are filled from binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public WarningDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Seven slots in all, with slot 0 the outer frame layout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before they are handed to the superclass.
  private WarningDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[4],
        (ConstraintLoadingView) bindings[1], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
    ElmerioIcons warningIcon = (ElmerioIcons) bindings[6];
    firstText.setTag(null);
    secondText.setTag(null);
    loadingView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    // Assigned after super returns because these fields belong to this class; the views are
    // already mapped, so this only stores references to them.
    firstText0 = (ElmerioTextView) bindings[3];
    secondText0 = (ElmerioTextView) bindings[2];
    firstText0.setTag(null);
    secondText0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setWords call during this pass is kept for the
      // next one.
      mDirtyFlags = 0;
    }
    LanguageWords words = this.words;
    com.elmerio.model.LanguageWords.MobileApp mobileApp = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap mobileAppStrings = null;
    com.elmerio.model.LanguageWords.CommonWords wordsCommon = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap common_elements7 = null;
    java.lang.String common_elementsCommonOk = null;
    java.lang.String common_elementsCommonCancel28 = null;
    java.lang.String mobileAppStringsCommentReportTitle = null;
    java.lang.String mobileAppStringsConfirmCommentReport9 = null;
    java.lang.String commonElementsOk9 = null;
    java.lang.String common_elementsCancel29 = null;
    java.lang.String mobileAppStringsCommentReportTitle0 = null;
    java.lang.String mobileAppStringsConfirmCommentReport10 = null;

    // Mask 0x3 covers words and the constant bit. Each lookup below stops at the first null, so a
    // null words object, section or key leaves the matching string null.
    if ((dirtyFlags & 0x3L) != 0) {

        if ((words) != (null)) {
          // read words.common
          wordsCommon = words.getCommon();
          // read words.mobileApp
          mobileApp = words.getMobileApp();
        }
        if ((wordsCommon) != (null)) {
          // read words.common.elements
          common_elements7 = wordsCommon.getElements();
        }
        if ((mobileApp) != (null)) {
          // read words.mobileApp.strings
          mobileAppStrings = mobileApp.getStrings();
        }


        if ((common_elements7) != (null)) {
          // read words.common.elements.ok
          common_elementsCommonOk = common_elements7.get("ok");
          // read words.common.elements.cancel
          common_elementsCommonCancel28 = common_elements7.get("cancel");
        }
        if ((mobileAppStrings) != (null)) {
          // read words.mobileApp.strings.comment_report_title
          mobileAppStringsCommentReportTitle = mobileAppStrings.get("comment_report_title");
          // read words.mobileApp.strings.confirm_comment_report
          mobileAppStringsConfirmCommentReport9 = mobileAppStrings.get("confirm_comment_report");
        }


        // These copies feed the setText calls. When bit 0x3 is clear they stay null, but the calls
        // that use them are skipped as well.
        commonElementsOk9 = common_elementsCommonOk;
        common_elementsCancel29 = common_elementsCommonCancel28;
        mobileAppStringsCommentReportTitle0 = mobileAppStringsCommentReportTitle;
        mobileAppStringsConfirmCommentReport10 = mobileAppStringsConfirmCommentReport9;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: setWords with words whose mobileApp is null sets 0x1. The ok and cancel texts
        // are filled, while both message texts get null.
        TextViewBindingAdapter.setText(this.firstText, commonElementsOk9);
        TextViewBindingAdapter.setText(this.secondText, common_elementsCancel29);
        TextViewBindingAdapter.setText(this.firstText0, mobileAppStringsConfirmCommentReport10);
        TextViewBindingAdapter.setText(this.secondText0, mobileAppStringsCommentReportTitle0);
    }
    // This runs only on the constant bit, so the loading view's background is set after invalidateAll() and
    // not on word changes.
    if ((dirtyFlags & 0x2L) != 0) {

        // The white color is resolved through the loading view's own context before the shape is
        // applied.
        ComposeUtils.setBackgroundShape(this.loadingView, ViewDataBinding.getColorFromResource(this.loadingView, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, which passes both masks, so the first pass fills the texts and applies
      // the background.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final void setWords(LanguageWords Words) {
    this.words = Words;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): words
        flag 1 (0x2L): null
    flag mapping end*/

  static {
    // Maps the icon id to slot 6, the last of the seven slots.
    sViewsWithIds.put(R.id.iv_warning, 6);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
