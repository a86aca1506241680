/*
 * Binds the delivery options bottom sheet and fills two of its text views from a LanguageWords
 * object. setWords stores the words, sets flag bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots the flags and, if either bit is in mask 3, walks pages
 * to checkout and blocks to home, pushing the two strings into the views. The constructor ends
 * with invalidateAll, so the first pass runs even before any words are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.DeliveryTypeView;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public final class DeliveryOptionsBinding2 extends DeliveryBindingBase {

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rv_images_product, 3);
    viewsWithIds.put(R.id.pager_indicator, 4);
    viewsWithIds.put(R.id.linearLayout, 5);
    viewsWithIds.put(R.id.container1, 6);
    viewsWithIds.put(R.id.delivery_to_home, 7);
    viewsWithIds.put(R.id.get_from_branch, 8);
    viewsWithIds.put(R.id.guide_line_66, 9);
    viewsWithIds.put(R.id.rv_address, 10);
    viewsWithIds.put(R.id.order_now_container, 11);
  }
  public long dirtyFlags = -1L;

  public final ElmerioTextView cartItemsList;
  public final MotionLayout motionBottomSheet;
  public final ElmerioTextView tvPlaceOrder;

  public DeliveryOptionsBinding2(View root, DataBindingComponent bindingComponent) {
    // Twelve slots: 3 to 11 come from viewsWithIds, and 0 to 2 (the MotionLayout root and the two
    // bound text views) come from binding tags in the layout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
  }
  private DeliveryOptionsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base takes the views in its own parameter order. bindings[0] to bindings[2] are also
    // kept in the local fields below, which executeBindings writes to.
    super(bindingComponent, root, (ElmerioTextView) bindings[2], (DeliveryTypeView) bindings[7], (DeliveryTypeView) bindings[8], (MotionLayout) bindings[0], (FrameLayout) bindings[11], (PagerIndicator) bindings[4], (RecyclerView) bindings[10], (RecyclerView) bindings[3], (ElmerioTextView) bindings[1]);
    this.cartItemsList = (ElmerioTextView) bindings[1];
    this.motionBottomSheet = (MotionLayout) bindings[0];
    this.tvPlaceOrder = (ElmerioTextView) bindings[2];
    // Clears the tags mapBindings used to locate these three views.
    this.cartItemsList.setTag(null);
    this.motionBottomSheet.setTag(null);
    this.tvPlaceOrder.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are read and zeroed under the lock, and the rest works on the copy. A setWords
    // arriving during the pass therefore sets fresh bits and schedules another pass rather than
    // being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LanguageWords words = this.words;
    String androidStringsBlocksHomeSelectTheReceivingMethod = null;
    String androidStringsCheckoutOrderNow = null;
    LanguageWords.BlocksWords wordsBlocks = null;
    LanguageWords.PagesWords wordsPages = null;
    LanguageWords.ElmerioHashMap androidStringsBlocks = null;
    LanguageWords.ElmerioHashMap androidStringsCheckout = null;
    // Every step is null-checked, so a null words, or any getter or map lookup returning null,
    // leaves the strings null, and null is passed to setText. Example: right after construction
    // dirtyFlags is 0x2, and 0x2 & 3 = 2, so these blocks run with words null and both views
    // receive null.
    if ((dirtyFlags & 3) != 0) {
      wordsPages = words != null ? words.getPages() : null;
      wordsBlocks = words != null ? words.getBlocks() : null;
    }
    if ((dirtyFlags & 3) != 0) {
      androidStringsCheckout = wordsPages != null ? wordsPages.getCheckout() : null;
      androidStringsBlocks = wordsBlocks != null ? wordsBlocks.getHome() : null;
    }
    if ((dirtyFlags & 3) != 0) {
      androidStringsCheckoutOrderNow = androidStringsCheckout != null ? androidStringsCheckout.get("order_now") : null;
      androidStringsBlocksHomeSelectTheReceivingMethod = androidStringsBlocks != null ? androidStringsBlocks.get("select_the_receiving_method") : null;
    }
    if ((dirtyFlags & 3) != 0) {
      // cartItemsList gets the checkout "order_now" text and tvPlaceOrder the home block's
      // "select_the_receiving_method" text.
      TextViewBindingAdapter.setText(this.cartItemsList, androidStringsCheckoutOrderNow);
      TextViewBindingAdapter.setText(this.tvPlaceOrder, androidStringsBlocksHomeSelectTheReceivingMethod);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setWords(LanguageWords words) {
    // The field is written before the flag is set, so the rebind scheduled below reads the new
    // words. notifyPropertyChanged(4) informs observers of property id 4.
    this.words = words;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
