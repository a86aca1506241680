/*
 * Abstract binding for an order details screen, holding the price rows, the status and tracking
 * views, the item list and the pull-to-refresh layout, each set once in the constructor. Its two
 * bound variables, languageWords and viewModel, are set through abstract setters that subclasses
 * implement. icGift holds the same reference as statusIcon.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public LanguageWords languageWords;
    public OrderDetailsViewModel viewModel;
    public final ElmerioTextWithIconView titleWithIcon;
    public final PriceView subtotalPrice;
    public final PriceView shippingPrice;
    public final ElmerioIcons statusIcon;
    /** The gift mark (ic_gift), as the order screen names it. */
    public final ElmerioIcons icGift;
    public final RecyclerView itemsList;
    public final PriceView discountPrice;
    public final PriceView taxPrice;
    public final SwipeRefreshLayout refreshLayout;
    public final PriceView totalPrice;
    public final ElmerioTextView dateText;
    public final PriceView grandTotalPrice;
    public final ElmerioTextWithIconView trackingText;
    public final PriceView couponPrice;
    public final ElmerioTextView statusText;
    public final ElmerioTextView addressText;
    public final ElmerioTextView paymentText;

    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setViewModel(OrderDetailsViewModel orderDetailsViewModel);

    /**
     * The parameter order differs from the field order, but each parameter goes to the field of
     * the same name, so callers must follow this parameter order.
     */
    public OrderDetailsBinding(Object invalidateTarget, View root, ElmerioTextWithIconView titleWithIcon, PriceView subtotalPrice, PriceView shippingPrice, ElmerioIcons statusIcon, RecyclerView itemsList,
                               PriceView discountPrice, PriceView taxPrice, SwipeRefreshLayout refreshLayout, PriceView totalPrice, ElmerioTextView dateText,
                               PriceView grandTotalPrice, ElmerioTextWithIconView trackingText, ElmerioTextView statusText, ElmerioTextView paymentText, ElmerioTextView addressText, PriceView couponPrice) {
        // The 1 is ViewDataBinding's count of observed local fields, which reserves one observable
        // slot for the subclass.
        super(invalidateTarget, root, 1);
        this.titleWithIcon = titleWithIcon;
        this.subtotalPrice = subtotalPrice;
        this.shippingPrice = shippingPrice;
        this.statusIcon = statusIcon;
        // Both names point at one view, so a change made through either is seen through the other.
        this.icGift = statusIcon;
        this.itemsList = itemsList;
        this.discountPrice = discountPrice;
        this.taxPrice = taxPrice;
        this.refreshLayout = refreshLayout;
        this.totalPrice = totalPrice;
        this.dateText = dateText;
        this.grandTotalPrice = grandTotalPrice;
        this.trackingText = trackingText;
        this.statusText = statusText;
        this.paymentText = paymentText;
        this.addressText = addressText;
        this.couponPrice = couponPrice;
    }
}
