package app.product.cell2;

/** The view component's injector for ProductListCellView's fields. */
public interface ProductCell2Callback {
    void injectProductListCellView(ProductListCellView view);
}
