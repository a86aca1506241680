/*
 * Binds the product details screen: a ConstraintLayout with an offers RecyclerView and three
 * ViewStubs. Setting the view model marks bit 0x1. Whenever bit 0x1 or 0x2 is set,
 * executeBindings() hands the view model's offerAdapter to the offers list. It also flushes
 * pending bindings in whichever stubs have been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;

public final class ProductDetailsBinding extends CommentsOffersBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    // Slots 2–4 are ViewStubs: 2 is view_comments_with_section, 3 is view_quick_order, 4 is
    // suggestions_products_view. Each is passed to a new ViewStubProxy before reaching the superclass, in
    // the order 4, 2, 3.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_comments_with_section, 2);
    VIEW_IDS.put(R.id.view_quick_order, 3);
    VIEW_IDS.put(R.id.suggestions_products_view, 4);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public ProductDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots: 0 is the root, 1 is the offers list, and 2 to 4 are the stubs listed in
    // VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1],
        new androidx.databinding.ViewStubProxy((ViewStub) bindings[4]), new androidx.databinding.ViewStubProxy((ViewStub) bindings[2]),
        new androidx.databinding.ViewStubProxy((ViewStub) bindings[3]));
    this.container.setTag(null);
    this.offers.setTag(null);
    // Links each proxy to this binding. The proxy uses it when its stub inflates to bind the
    // inflated view, and that inner binding is what getBinding() returns in executeBindings().
    this.suggestionsProductsView.setContainingBinding(this);
    this.commentsList.setContainingBinding(this);
    this.offersList.setContainingBinding(this);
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
    com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel viewModel = this.viewModel;
    // Stays null when the view model is null, and in that case null is passed to bindAdapter.
    adapters.SpecialOfferAdapter viewModelOfferAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // offerAdapter is read as a plain field, so a value assigned to it after setViewModel() is
        // picked up only on a later pass triggered by setViewModel() or invalidateAll().
        if (viewModel != null) {
          // read viewModel.offerAdapter
          viewModelOfferAdapter = viewModel.offerAdapter;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ComposeUtils.bindAdapter(this.offers, viewModelOfferAdapter);
    }
    // These calls run on every pass regardless of the dirty bits, but only where the stub is inflated.
    if (this.suggestionsProductsView.getBinding() != null) {
      this.suggestionsProductsView.getBinding().executePendingBindings();
    }
    if (this.commentsList.getBinding() != null) {
      this.commentsList.getBinding().executePendingBindings();
    }
    if (this.offersList.getBinding() != null) {
      this.offersList.getBinding().executePendingBindings();
    }
  }

  @Override
  public final void setViewModel(com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel ViewModel) {
    // Notifies property callbacks with field id 14 and schedules a rebind. Bit 0x1 alone is enough
    // to rebind the adapter.
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
