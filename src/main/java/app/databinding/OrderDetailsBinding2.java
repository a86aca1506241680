/*
 * Binds the order details screen. mapBindings() finds nineteen views; most of them go to
 * OrderDetailsBinding, and two text views are kept here as orderDeliveryView and productLabel.
 * setLanguageWords() and setViewModel() store a variable and mark a dirty bit, and a change in the
 * view model's loadingState marks another bit through onFieldChange(). executeBindings() turns the
 * collected bits into label texts, the swipe refresh state and the title background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView;
import com.elmerio.model.LanguageWords;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds languageWords and viewModel. The bits of mDirtyFlags are listed in executeBindings(); each setter or
 * live data change sets one bit before asking for a rebind.
 */
public final class OrderDetailsBinding2 extends OrderDetailsBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll() replaces it with 8 before any
    * pass runs.
    */
   public long mDirtyFlags = -1L;
   /**
    * Slot 2 of the views array; executeBindings() writes the orders "date" word into it.
    */
   public final ElmerioTextView orderDeliveryView;
   /**
    * Slot 3 of the views array; it receives the rating "products" word.
    */
   public final ElmerioTextView productLabel;

   static {
      // Slots 5 to 18 are found by id; slots 0 to 4 are the root and four views found by their
      // binding tags, and the constructor clears those tags.
      sViewsWithIds.put(R.id.order_details_container, 5);
      sViewsWithIds.put(R.id.tv_order_id, 6);
      sViewsWithIds.put(R.id.ic_gift, 7);
      sViewsWithIds.put(R.id.tv_status, 8);
      sViewsWithIds.put(R.id.tv_time, 9);
      sViewsWithIds.put(R.id.view, 10);
      sViewsWithIds.put(R.id.rv_products, 11);
      sViewsWithIds.put(R.id.delivery_cost_view, 12);
      sViewsWithIds.put(R.id.weight_view, 13);
      sViewsWithIds.put(R.id.shipping_cost_view, 14);
      sViewsWithIds.put(R.id.discounts_cost_view, 15);
      sViewsWithIds.put(R.id.tax_cost_view, 16);
      sViewsWithIds.put(R.id.sub_total_cost_view, 17);
      sViewsWithIds.put(R.id.total_cost_view, 18);
   }

   public OrderDetailsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // 19 is the highest slot, 18, plus one.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
   }

   private OrderDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // Seven PriceView arguments are told apart only by their slot numbers, so a swapped pair
      // compiles and runs but puts the amounts in the wrong rows.
      super(bindingComponent, root, (ElmerioTextWithIconView)views[4], (PriceView)views[12], (PriceView)views[15], (ElmerioIcons)views[7], (RecyclerView)views[11], (PriceView)views[14], (PriceView)views[17], (SwipeRefreshLayout)views[1], (PriceView)views[16], (ElmerioTextView)views[2], (PriceView)views[18], (ElmerioTextWithIconView)views[6], (ElmerioTextView)views[3], (ElmerioTextView)views[8], (ElmerioTextView)views[9], (PriceView)views[13]);
      ElmerioTextWithIconView titleWithIcon = (ElmerioTextWithIconView)views[4];
      PriceView deliveryCostView = (PriceView)views[12];
      PriceView discountsCostView = (PriceView)views[15];
      ElmerioIcons giftIcon = (ElmerioIcons)views[7];
      ConstraintLayout detailsContainer = (ConstraintLayout)views[5];
      RecyclerView productsRecycler = (RecyclerView)views[11];
      PriceView shippingCostView = (PriceView)views[14];
      PriceView subTotalCostView = (PriceView)views[17];
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)views[1];
      PriceView taxCostView = (PriceView)views[16];
      ElmerioTextView dateText = (ElmerioTextView)views[2];
      PriceView totalCostView = (PriceView)views[18];
      ElmerioTextWithIconView orderIdView = (ElmerioTextWithIconView)views[6];
      ElmerioTextView productsText = (ElmerioTextView)views[3];
      ElmerioTextView statusText = (ElmerioTextView)views[8];
      ElmerioTextView timeText = (ElmerioTextView)views[9];
      View divider = (View)views[10];
      // Clearing the tags of the root and the binding-tagged views removes the markers
      // mapBindings() read.
      this.titleWithIcon.setTag(null);
      ((ConstraintLayout)views[0]).setTag(null);
      this.refreshLayout.setTag(null);
      this.orderDeliveryView = dateText;
      this.productLabel = productsText;
      this.orderDeliveryView.setTag(null);
      this.productLabel.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this object.
      root.setTag(R.id.dataBinding, this);
      // Sets bit 8, so the first pass sets both labels, the refresh state and the title
      // background; with no variables set yet, the labels get null and refreshing is false.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are read and cleared under the lock, so a bit set while the rest of executeBindings() runs is
         // kept for the next pass, not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // The variables are read once into locals, so a setter called during this pass affects only
      // the next pass, through the bit it sets.
      LanguageWords words = this.languageWords;
      BaseViewModel model = this.viewModel;
      // dirty bits: 1 loading state, 2 language words, 4 view model, 8 full rebind
      long wordsDirty = 0xaL & dirtyFlags;
      Boolean loading = null;
      String productsText;
      String dateText;
      // Any link in the words, pages, rating or orders chain may be null; a missing link leaves
      // the label text null instead of throwing.
      if (wordsDirty != 0L) {
         LanguageWords.PagesWords pages;
         if (words != null) {
            pages = words.getPages();
         } else {
            pages = null;
         }
         LanguageWords.ElmerioHashMap rating;
         LanguageWords.ElmerioHashMap orders;
         if (pages != null) {
            rating = pages.getRating();
            orders = pages.getOrders();
         } else {
            orders = null;
            rating = null;
         }
         productsText = rating != null ? rating.get("products") : null;
         dateText = orders != null ? orders.get("date") : null;
      } else {
         dateText = null;
         productsText = null;
      }
      // Mask 0xd keeps bits 1, 4 and 8. For example, flags of 2 from setLanguageWords() give 2 &
      // 0xd = 0, so the refresh state is left alone.
      long loadingDirty = 0xdL & dirtyFlags;
      boolean refreshing = false;
      if (loadingDirty != 0L) {
         androidx.lifecycle.MutableLiveData<Boolean> loadingState;
         if (model != null) {
            loadingState = model.loadingState;
         } else {
            loadingState = null;
         }
         // Runs even when loadingState is null; slot 0 here is the only local field onFieldChange() accepts.
         this.updateLiveDataRegistration(0, loadingState);
         if (loadingState != null) {
            loading = loadingState.getValue();
         }
         // A null model, a null loadingState or a LiveData holding null all leave refreshing
         // false.
         if (loading != null) {
            refreshing = loading;
         }
      }
      // Only invalidateAll() sets bit 8, so the rounded background is drawn on the constructor's first pass
      // and on later invalidateAll() calls, never on words or model changes.
      if ((dirtyFlags & 8L) != 0L) {
         ComposeUtils.setBackgroundShape(this.titleWithIcon, com.google.gson.internal.c_2.g(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
         com.google.gson.internal.c_2.z(this.titleWithIcon);
      }
      if (loadingDirty != 0L) {
         // Written only when loadingDirty is set, so a pass for words alone does not touch the
         // refresh indicator.
         ComposeUtils.setRefreshingState(this.refreshLayout, refreshing);
      }
      if (wordsDirty != 0L) {
         TextViewBindingAdapter.setText(this.orderDeliveryView, dateText);
         TextViewBindingAdapter.setText(this.productLabel, productsText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces the flags instead of ORing into them; this loses nothing, since 8 & 0xa and 8
         // & 0xd are both nonzero, so bit 8 alone redoes every step.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 is the only slot executeBindings() registers, so changes reported for any other
      // slot are rejected.
      if (localFieldId != 0) {
         return false;
      }
      androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
      // Only a report with fieldId 0 sets bit 1; returning true makes the library schedule a
      // rebind, while false leaves the binding as it is.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLanguageWords(LanguageWords words) {
      // The field is written before the bit is set, so a pass that sees bit 2 also reads the new
      // value.
      this.languageWords = words;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(OrderDetailsViewModel model) {
      this.viewModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(14);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Always false, so these variables can be set only through setLanguageWords() and
      // setViewModel(), not by id.
      return false;
   }
}
