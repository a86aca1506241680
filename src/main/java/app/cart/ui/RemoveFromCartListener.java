/*
 * Deletes a cart line through its CartItemView's delete callback, then records a remove_from_cart
 * event in Firebase Analytics with the item's name, quantity, prices and currency. The event is
 * logged whenever the product has an id, even when no delete callback is set.
 */
package app.cart.ui;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsEvents;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elmerio.model.CartModel;
import com.elmerio.model.components.order.Price;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes cart product on click.
 */
public final class RemoveFromCartListener implements View.OnClickListener
{
    public final CartModel.CartProduct cartProduct;
    public final CartItemView cartItemView;
    public RemoveFromCartListener(CartModel.CartProduct cartProduct, CartItemView cartItemView) {
        this.cartProduct = cartProduct;
        this.cartItemView = cartItemView;
    }
    @Override
    public void onClick(View view) {
        CartModel.CartProduct cartProduct = this.cartProduct;
        CartItemView cartItemView = this.cartItemView;
        Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
        Intrinsics.checkNotNullParameter(cartItemView, "this$0");
        // A product without an id is skipped entirely: nothing is deleted and no event is logged.
        Long cartId = cartProduct.getId();
        if (cartId == null) {
            return;
        }
        Function1 onDeleteItem = cartItemView.onDeleteItem;
        if (onDeleteItem != null) {
            onDeleteItem.invoke(Long.valueOf(cartId.longValue()));
        }

        // Item details; name is always put and quantity defaults to 1, while the price keys and
        // currency are added only when present.
        Bundle itemBundleData = new Bundle();
        itemBundleData.putString("item_name", cartProduct.getName());
        Integer quantity = cartProduct.getQuantity();
        itemBundleData.putInt("quantity", quantity != null ? quantity : 1);
        Price price = cartProduct.getPrice();
        if (price != null) {
            Number amount = price.getAmount();
            if (amount != null) {
                // value carries the current price amount, while price below carries the regular
                // price amount.
                itemBundleData.putDouble("value", amount.doubleValue());
            }
        }
        Price regularPrice = cartProduct.getRegularPrice();
        if (regularPrice != null) {
            Number amount = regularPrice.getAmount();
            if (amount != null) {
                itemBundleData.putDouble("price", amount.doubleValue());
            }
        }
        Price regularPrice2 = cartProduct.getRegularPrice();
        if (regularPrice2 != null) {
            String currency = regularPrice2.getCurrency();
            if (currency != null) {
                // Currency is taken from the regular price only.
                itemBundleData.putString("currency", currency);
            }
        }

        // Uses the analytics instance held statically by AnalyticsEvents.
        FirebaseAnalytics analytics = AnalyticsEvents.firebaseAnalytics;
        Bundle itemBundle = new Bundle();

        // The item details go under items as one nested bundle.
        itemBundle.putBundle("items", itemBundleData);
        analytics.logEvent("remove_from_cart", itemBundle);
    }
}
