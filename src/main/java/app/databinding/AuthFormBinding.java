/*
 * Fills an authentication form with strings from the words object and gives its views rounded
 * backgrounds. executeBindings() snapshots and clears the dirty bits under the lock, then walks
 * the words object level by level. It writes four texts when either bit is set, and applies the
 * six background shapes only when bit 0x2 is set. setWords() sets bit 0x1 and invalidateAll() sets
 * 0x2, and both schedule a pass through requestRebind().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nilecode.adelpharma.R;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class AuthFormBinding extends AuthBinding {

  // Dirty Flag
  public long dirtyFlags = -1L;

  public final ElmerioIcons iconView;
  public final ElmerioTextView titleView1;
  public final ElmerioTextView titleView2;

  public AuthFormBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Passing null for the id map means all eight slots, 0 to 7, are filled from the layout's
    // binding tags, which is why every view has its tag cleared below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private AuthFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MobileInputView) bindings[4], (ElmerioTextView) bindings[7], (ElmerioButtonView) bindings[6],
        (AuthEmailInput) bindings[5], (LinearLayout) bindings[0], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
    this.mobileInput.setTag(null);
    this.titleView.setTag(null);
    this.submitButton.setTag(null);
    this.emailInput.setTag(null);
    this.iconView = (ElmerioIcons) bindings[1];
    this.iconView.setTag(null);
    this.container.setTag(null);
    // Slots 3 and 2 were also handed to the superclass constructor, so these fields point at those
    // same two views.
    this.titleView1 = (ElmerioTextView) bindings[3];
    this.titleView2 = (ElmerioTextView) bindings[2];
    this.titleView1.setTag(null);
    this.titleView2.setTag(null);
    // Registering under R.id.dataBinding lets the binding be found again from its root view.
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
      // Assigns rather than ORs. A pending 0x1 is dropped but nothing is lost, because every 0x1
      // branch in executeBindings() also runs for 0x2.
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
      // The bits are copied and zeroed inside the lock, so a setWords() call that lands during
      // this pass marks a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.elmerio.model.LanguageWords wordsModel = this.words;
    com.elmerio.model.LanguageWords.CommonWords wordsModelCommon = null;
    com.elmerio.model.LanguageWords.PagesWords wordsModelPages = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap wordsModelCommonElements = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap wordsModelPagesProducts = null;
    java.lang.String wordsCommonElementsCancel = null;
    java.lang.String wordsPagesProductsNotifyAvailability = null;
    java.lang.String wordsPagesProductsNotifyAvailabilitySubtitle = null;
    java.lang.String wordsPagesProductsNotifyAvailabilityTitle = null;

    // Each level is null-checked before the next read, so a missing words object, section or map
    // leaves the affected strings null rather than throwing.
    if ((dirtyFlags & 0x3L) != 0) {
      if (wordsModel != null) {
        // read words.common
        wordsModelCommon = wordsModel.getCommon();
        // read words.pages
        wordsModelPages = wordsModel.getPages();
      }

      if (wordsModelCommon != null) {
        // read words.common.elements
        wordsModelCommonElements = wordsModelCommon.getElements();
      }

      if (wordsModelPages != null) {
        // read words.pages.products
        wordsModelPagesProducts = wordsModelPages.getProducts();
      }

      if (wordsModelCommonElements != null) {
        // read words.common.elements.cancel
        wordsCommonElementsCancel = wordsModelCommonElements.get("cancel");
      }

      if (wordsModelPagesProducts != null) {
        // read words.pages.products.notify_availability_title
        wordsPagesProductsNotifyAvailabilityTitle = wordsModelPagesProducts.get("notify_availability_title");
        // read words.pages.products.notify_availability
        wordsPagesProductsNotifyAvailability = wordsModelPagesProducts.get("notify_availability");
        // read words.pages.products.notify_availability_subtitle
        wordsPagesProductsNotifyAvailabilitySubtitle = wordsModelPagesProducts.get("notify_availability_subtitle");
      }
    }

    // Only a full invalidation, including the one the constructor triggers, reapplies the shapes.
    // After setWords() alone the bits are 0x1, 0x1 & 0x2 is 0, and the backgrounds are left as
    // they are.
    if ((dirtyFlags & 0x2L) != 0) {
      ComposeUtils.setBackgroundShape(this.mobileInput, ViewDataBinding.getColorFromResource(this.mobileInput, R.color.lighter_border),
          0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
      ComposeUtils.setBackgroundShape(this.titleView, ViewDataBinding.getColorFromResource(this.titleView, R.color.white),
          1.0F, ViewDataBinding.getColorFromResource(this.titleView, R.color.light_border), 8.0F, 0.0F, 0.0F, 0);
      ComposeUtils.setBackgroundShape(this.submitButton, com.google.gson.internal.c_2.g(),
          0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
      ComposeUtils.setBackgroundShape(this.emailInput, ViewDataBinding.getColorFromResource(this.emailInput, R.color.lighter_border),
          0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
      ComposeUtils.setBackgroundShape(this.iconView, com.google.gson.internal.c_2.g(),
          0.0F, 0, 60.0F, 0.0F, 0.0F, 30);
      ComposeUtils.setBackgroundShape(this.container, ViewDataBinding.getColorFromResource(this.container, R.color.white),
          0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
    }
    // Example: after setWords() the bits are 0x1, and 0x1 & 0x3 is 1. So cancel goes to titleView,
    // notify_availability to the button title, the subtitle to titleView1 and the title to
    // titleView2.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, wordsCommonElementsCancel);
      ComposeUtils.setButtonTitle(this.submitButton, wordsPagesProductsNotifyAvailability);
      TextViewBindingAdapter.setText(this.titleView1, wordsPagesProductsNotifyAvailabilitySubtitle);
      TextViewBindingAdapter.setText(this.titleView2, wordsPagesProductsNotifyAvailabilityTitle);
    }
  }

  @Override
  public final void setWords(com.elmerio.model.LanguageWords Words) {
    this.words = Words;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks registered on this binding with field id 4 before the
    // rebind is scheduled.
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
