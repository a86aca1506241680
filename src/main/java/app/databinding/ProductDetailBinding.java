/*
 * Maps a thirteen-slot product-detail layout and hands its views to the superclass. The views run
 * from the image list and its pager indicator to the prices, a web view with its container, and a
 * show-more text. The badge slot is an included layout, so it is wrapped in its own
 * PromotionBadgeBinding when present. No variables are bound, so the dirty-flag methods only track
 * whether a first pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductDetailBinding extends PagerBinding {
  /**
   * Maps each view id to its slot in the thirteen-entry array; slot 0 is left for the outer
   * constraint layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public ProductDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before they are handed to the superclass.
  private ProductDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass receives the indicator, image list, shadow view, previous price, product
    // name, current price, show-more text, badge binding, web view and web view container, which
    // is not slot order. An empty badge slot yields a null badge binding instead of a bind call on
    // null.
    super(bindingComponent, root, (PagerIndicator) bindings[3], (RecyclerView) bindings[2],
        (View) bindings[11], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[4],
        (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[12],
        bindings[1] != null ? PromotionBadgeBinding.bind((View) bindings[1]) : null,
        (ElmerioWebVuw) bindings[10], (ConstraintLayout) bindings[9]);
    Barrier barrier = (Barrier) bindings[8];
    LinearLayout priceLayout = (LinearLayout) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets this binding be looked up later from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      // The single constant bit makes hasPendingBindings true until the next pass runs.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  static {
    sViewsWithIds.put(R.id.view_badges, 1);
    sViewsWithIds.put(R.id.rv_images_product, 2);
    sViewsWithIds.put(R.id.pager_indicator, 3);
    sViewsWithIds.put(R.id.tv_product_name, 4);
    sViewsWithIds.put(R.id.constraintLayout, 5);
    sViewsWithIds.put(R.id.tv_previous_price, 6);
    sViewsWithIds.put(R.id.tv_product_price, 7);
    sViewsWithIds.put(com.nilecode.adelpharma.R.id.barrier, 8);
    sViewsWithIds.put(R.id.web_view_container, 9);
    sViewsWithIds.put(R.id.web_view, 10);
    sViewsWithIds.put(R.id.shadow_view, 11);
    sViewsWithIds.put(R.id.tv_show_more, 12);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
