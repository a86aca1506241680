/*
 * Holds the add-to-cart bar's views, which are found elsewhere and passed to the constructor. It
 * hands out its root ConstraintLayout through getRoot, so a parent binding can treat the bar as
 * one included view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Plain view binding for the add_to_cart_views layout: the quantity stepper, add-to-cart button and total.
 */
public final class AddToCartViews implements ViewBinding {
  public final ConstraintLayout root;

  public final ElmerioIcons btnAdd;

  public final ConstraintLayout btnAddCart;

  public final ElmerioIcons btnSub;

  public final Guideline guideLine33;

  public final ConstraintLayout quantityView;

  public final ElmerioAutoTextSizeView tvAddToCartTitle;

  public final TextView tvCount;

  public final ElmerioTextView tvTotal;

  /**
   * Stores each view as given without checking for null; all nine fields are final, so the bar
   * cannot be pointed at other views later.
   */
  public AddToCartViews(ConstraintLayout root, ElmerioIcons btnAdd, ConstraintLayout btnAddCart, ElmerioIcons btnSub, Guideline guideLine33, ConstraintLayout quantityView, ElmerioAutoTextSizeView tvAddToCartTitle, TextView tvCount, ElmerioTextView tvTotal) {
    this.root = root;
    this.btnAdd = btnAdd;
    this.btnAddCart = btnAddCart;
    this.btnSub = btnSub;
    this.guideLine33 = guideLine33;
    this.quantityView = quantityView;
    this.tvAddToCartTitle = tvAddToCartTitle;
    this.tvCount = tvCount;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
