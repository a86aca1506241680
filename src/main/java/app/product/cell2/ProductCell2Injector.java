package app.product.cell2;

/** The view component's injector for ProductCellView2's and ProductCellView's fields. */
public interface ProductCell2Injector {
    void injectProductCellView2(ProductCellView2 view);

    void injectProductCellView(ProductCellView view);
}
