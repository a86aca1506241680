package app.product.cell;

/** The view component's injector for ProductInfoView's fields. */
public interface ProductCellInjector2 {
    void injectProductInfoView(ProductInfoView view);
}
