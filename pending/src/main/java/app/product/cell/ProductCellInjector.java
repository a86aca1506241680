package app.product.cell;

/** The view component's injector for ProductCellView's fields. */
public interface ProductCellInjector {
    void injectProductCellView(ProductCellView view);
}
