/*
 * Forwards a click to a callback together with a value captured when the listener was built, in
 * three ways chosen by type: passing a permission request list to a function, sending a
 * favourite's product to FavoritesAdapter's product callback, or sending an order to
 * OrdersAdapter's item callback. Target and extra are cast to the classes each branch expects, so
 * all three constructor arguments must match. No state is kept between clicks.
 */
package app.ui.listeners;

import android.view.View;

import com.elmerio.model.components.Favorite;
import com.elmerio.model.components.order.Order;

import favorites.FavoritesAdapter;

import app.orders.OrdersAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Value delivered with the click: the request ArrayList for type 0, a Favorite for 1 and an
     * Order otherwise.
     */
    public final Object extra;
    public final Object target;
    public final int type;

    public ItemClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function1 perms = (Function1) this.target;
                ArrayList checkRequest = (ArrayList) this.extra;
                Intrinsics.checkNotNullParameter(perms, "$perms");
                Intrinsics.checkNotNullParameter(checkRequest, "$checkRequest");
                perms.invoke(checkRequest);
                return;

            case 1:
                FavoritesAdapter favoritesAdapter = (FavoritesAdapter) this.target;
                Favorite favorite = (Favorite) this.extra;
                Intrinsics.checkNotNullParameter(favoritesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(favorite, "$selectedItem");
                Function1 onProductClick = favoritesAdapter.onProductClick;
                if (onProductClick != null) {
                    // Only the favourite's product is passed on, not the Favorite wrapper; a null
                    // callback makes the tap a no-op.
                    onProductClick.invoke(favorite.getProduct());
                    return;
                }
                return;

            default:
                OrdersAdapter ordersAdapter = (OrdersAdapter) this.target;
                Order order = (Order) this.extra;
                Intrinsics.checkNotNullParameter(ordersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(order, "$item");
                Function1 onItemClick = ordersAdapter.onItemClickListener;
                if (onItemClick != null) {
                    // Hands over the Order captured when the listener was created, not one looked
                    // up at click time.
                    onItemClick.invoke(order);
                    return;
                }
                return;
        }
    }
}
