package app.product.cell2;

/** The view component's injector for ProductCellView2's fields. */
public interface ProductCell2Injector {
    void injectProductCellView2(ProductCellView2 view);
}
