package productsearch;

/**
 * Injection entry point for the search results' product cell.
 */
public interface ProductSearchCellViewInjector {
    void injectProductCellView(ProductCellView view);
}
