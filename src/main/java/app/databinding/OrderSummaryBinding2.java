/*
 * Abstract binding holding the views of an order summary: a container, a root layout and four
 * label/value text pairs for subtotal, shipping, total and discount. It declares no variables and
 * no observed fields, so nothing here fills the texts; the views are public final fields for other
 * code to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderSummaryBinding2 extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final LinearLayout container;
  public final ConstraintLayout rootLayout;
  public final ElmerioTextView subtotalLabel;
  public final ElmerioTextView subtotalValue;
  public final ElmerioTextView shippingLabel;
  public final ElmerioTextView shippingValue;
  public final ElmerioTextView totalLabel;
  public final ElmerioTextView totalValue;
  public final ElmerioTextView discountLabel;
  public final ElmerioTextView discountValue;

  /**
   * Each argument is stored in the field of the same name; in every pair the label parameter comes
   * just before its value.
   */
  public OrderSummaryBinding2(Object _bindingComponent, View _root, LinearLayout container,
      ConstraintLayout rootLayout, ElmerioTextView subtotalLabel, ElmerioTextView subtotalValue,
      ElmerioTextView shippingLabel, ElmerioTextView shippingValue, ElmerioTextView totalLabel,
      ElmerioTextView totalValue, ElmerioTextView discountLabel, ElmerioTextView discountValue) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.rootLayout = rootLayout;
    this.subtotalLabel = subtotalLabel;
    this.subtotalValue = subtotalValue;
    this.shippingLabel = shippingLabel;
    this.shippingValue = shippingValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
  }
}
