package app.orders;

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment;

/**
 * Injection entry point for the orders list.
 */
public interface OrdersInjector2 {
    void inject(OrdersListFragment fragment);
}
