/*
 * Binds the order-options block, a title text over a RecyclerView, and passes both views to
 * WordsTextBinding. executeBindings() reads the title from words.pages.orders under the key
 * order_options. It writes that title whenever either dirty bit is set. The list itself is never
 * bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class OrderOptionsBinding extends WordsTextBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // Only the list is found by id, as slot 2. Slot 0 (the root) and slot 1 (the title) come from
    // binding tags, giving three slots in all.
    VIEW_IDS.put(R.id.rv_order_options, 2);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public OrderOptionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private OrderOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the list before the title, the reverse of their slot order.
    super(bindingComponent, root, (RecyclerView) bindings[2], (ElmerioTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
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
      // Bit 0x2 has no branch of its own in executeBindings(). It only triggers the 0x3 title
      // update, so a full invalidation just rewrites the title.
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.elmerio.model.LanguageWords wordsModel = this.words;
    com.elmerio.model.LanguageWords.PagesWords wordsModelPages = null;
    java.lang.String wordsModelPagesOrdersOrderOptions = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap wordsModelPagesOrders = null;

    // A null at words, pages or orders stops the chain and leaves the title text null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (wordsModel != null) {
        // read words.pages
        wordsModelPages = wordsModel.getPages();
      }

      if (wordsModelPages != null) {
        // read words.pages.orders
        wordsModelPagesOrders = wordsModelPages.getOrders();
      }

      if (wordsModelPagesOrders != null) {
        // read words.pages.orders.order_options
        wordsModelPagesOrdersOrderOptions = wordsModelPagesOrders.get("order_options");
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, wordsModelPagesOrdersOrderOptions);
    }
  }

  @Override
  public final void setWords(com.elmerio.model.LanguageWords Words) {
    // Stores the words first and then sets bit 0x1 under the lock, so the pass that
    // requestRebind() schedules reads the new value.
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
