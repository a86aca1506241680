package app.orders.details;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;

/**
 * Injection entry point for the order details.
 */
public interface OrderDetailsInjector {
    void injectOrderDetailsFragment(OrderDetailsFragment fragment);
}
