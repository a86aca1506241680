/*
 * Sends a view click to one of four actions chosen by kind, casting owner and argument to the
 * types that action needs. Kind 0 handles toolbar navigation with an optional drawer. Kind 1
 * forwards a category item to its view holder's callback. Kind 2 logs an add-to-cart event and
 * sends the cart request for the product sheet, and every other value forwards a product image to
 * its click callback. Only the creator pairs kind with owner and argument, and a mismatch throws
 * ClassCastException when the view is clicked.
 */
package app.listeners;

import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.CustomCategoriesModel;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import analytics.AnalyticsEvents;
import analytics.CallbackObserver;
import app.repo.CartRequests;
import app.prefs.CartStorage;
import categories.CategoryFrameViewHolder;
import androidx.navigation.ui.AppBarConfiguration;
import productmedia.ProductImageView;
import utils.collect.PriceCalculator;
import androidx.customview.widget.Openable;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the image branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ClickDispatcher(final int kind, final Object owner, final Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final NavController navController = (NavController) this.owner;
                final AppBarConfiguration configuration = (AppBarConfiguration) this.argument;
                final Openable openable = configuration.getOpenableLayout();
                final NavDestination currentDestination = navController.getCurrentDestination();
                final Set<Integer> topLevelDestinations = configuration.getTopLevelDestinations();
                // Open the drawer on a top-level destination, otherwise navigate up or fall back
                if (openable != null && currentDestination != null && configuration.isTopLevelDestination(currentDestination)) {
                    openable.open();
                } else if (!navController.navigateUp()) {
                    final AppBarConfiguration.OnNavigateUpListener fallbackListener = configuration.getFallbackOnNavigateUpListener();
                    if (fallbackListener != null) {
                        fallbackListener.onNavigateUp();
                    }
                }
                return;
            }
            case 1: {
                final CategoryFrameViewHolder viewHolder = (CategoryFrameViewHolder) this.owner;
                final CustomCategoriesModel.CategorySettings item = (CustomCategoriesModel.CategorySettings) this.argument;
                final Function1 onItemClick = viewHolder.getOnFrameClick();
                // With no callback registered, the click is ignored.
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
                return;
            }
            case 2: {
                final RestaurantProductDetailsSheetFragment fragment = (RestaurantProductDetailsSheetFragment) this.owner;
                final View layout = (ConstraintLayout) this.argument;
                // Analytics is logged before the context check, so the event is recorded even when
                // the fragment is detached and no request is sent.
                AnalyticsEvents.INSTANCE.logAddToCart(fragment.getProduct(), layout.getContext());
                final Context context = fragment.getContext();
                if (context != null) {
                    final CartRequests cartRequests = new CartRequests();
                    CartStorage.Instance.INSTANCE.getInstance();
                    final GenerateCart cart = CartStorage.getCart(context);
                    // Throws NullPointerException when no cart is stored, ending the click after
                    // the analytics event has already been logged.
                    Objects.requireNonNull(cart);
                    final Long cartId = cart.getCartId();
                    final Long productId = fragment.getProduct().getId();
                    Objects.requireNonNull(productId);
                    // Quantity comes from the fragment's sku state, and the chosen options are
                    // copied into a new list; the result is observed against the fragment's view
                    // lifecycle with a callback that holds the fragment and context.
                    cartRequests.updateCart(8, cartId, productId, fragment.skuState.quantity, 0L, "", "", null, new ArrayList<Object>(PriceCalculator.toSelectedOptions(fragment.productOptions)), false, "")
                            .observe(fragment.getViewLifecycleOwner(), new CallbackObserver(1, fragment, context));
                }
                return;
            }
            default: {
                final ProductImageView productImageView = (ProductImageView) this.owner;
                final ProductDetails.Image image = (ProductDetails.Image) this.argument;
                final Function2 onImageClick = productImageView.argOnImageClick;
                if (onImageClick != null) {
                    final String videoUrl = image.getVideoUrl();
                    // Null fields get defaults: an image with no video URL and no type is passed
                    // on as an empty string and the video type.
                    final String url = videoUrl == null ? "" : videoUrl;
                    final ProductDetails.ImageType type = image.getType();
                    onImageClick.invoke(url, type == null ? ProductDetails.ImageType.video : type);
                }
                return;
            }
        }
    }
}
