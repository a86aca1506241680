/*
 * Binds the phone verification dialog: a mobile input, a PIN view, a loading view and a title
 * container, with a confirm button and a hint whose texts come from LanguageWords. setWords marks
 * bit 1 and invalidateAll marks bit 2. Either bit makes executeBindings look up the confirm label
 * at words.common.elements["ok"] and the hint at
 * words.mobileApp.strings["force_inter_phone_number"]. No field is observed, so changing words in
 * place needs another setWords or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.chaos.view.PinView;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PhoneVerifyBinding extends DialogUpdateMobileBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  public PhoneVerifyBinding(View root, DataBindingComponent bindingComponent) {
    // Slot 0 is the root FrameLayout, slots 1 and 2 come from layout tags, and slots 3 to 6 come
    // from VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MobileInputView) bindings[5], (ElmerioTextView) bindings[2],
        (ConstraintLoadingView) bindings[3], (PinView) bindings[6], (LinearLayout) bindings[4],
        (ElmerioTextView) bindings[1]);
    this.confirmButton.setTag(null);
    final FrameLayout mainView = (FrameLayout) bindings[0];
    mainView.setTag(null);
    this.hint.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 2 is set here, yet the mask-3 checks in executeBindings still catch it, so the
      // first pass applies whatever words are already stored.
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
      dirtyFlags = this.dirtyFlags;
      // Flags are copied and then cleared under the lock, so a setWords arriving during this pass
      // marks a new pass instead of being dropped.
      this.dirtyFlags = 0L;
    }
    LanguageWords.MobileApp wordsMobileApp = null;
    LanguageWords.ElmerioHashMap strings = null;
    LanguageWords.CommonWords wordsCommon = null;
    LanguageWords words = this.words;
    String wordsCommonElementsOk = null;
    LanguageWords.ElmerioHashMap elements = null;
    java.lang.String appVersionElmerioHashMapOk = null;

    if ((dirtyFlags & 3) != 0) {



        // Each step of the lookup chain is null-guarded: a missing words object, section or map
        // yields null text rather than an exception.
        if (words != null) {
          // read words.mobileApp
          wordsMobileApp = words.getMobileApp();
          // read words.common
          wordsCommon = words.getCommon();
        }


        // read words.mobileApp.strings
        strings = (wordsMobileApp != null) ? wordsMobileApp.getStrings() : null;
        // read words.common.elements
        elements = (wordsCommon != null) ? wordsCommon.getElements() : null;
        // read words.mobileApp.strings["force_inter_phone_number"]
        appVersionElmerioHashMapOk = (strings) != null ? strings.get("force_inter_phone_number") : null;


        // read words.common.elements["ok"]
        wordsCommonElementsOk = (elements) != null ? elements.get("ok") : null;
    }
    // This uses the same mask as the lookup block, so texts are written on every words change and
    // on full invalidation; a null value leaves the view without text.
    if ((dirtyFlags & 3) != 0) {

        TextViewBindingAdapter.setText(this.confirmButton, wordsCommonElementsOk);
        TextViewBindingAdapter.setText(this.hint, appVersionElmerioHashMapOk);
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

  static {
    VIEW_IDS.put(R.id.main_view, 3);
    VIEW_IDS.put(R.id.title_container, 4);
    VIEW_IDS.put(R.id.auth_mobile_input, 5);
    VIEW_IDS.put(R.id.pin_view, 6);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
