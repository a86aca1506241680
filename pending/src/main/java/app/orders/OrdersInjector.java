package app.orders;

/** The view component's injector for OrderCellView's fields. */
public interface OrdersInjector {
    void injectOrderCellView(OrderCellView view);
}
