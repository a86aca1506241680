/*
 * Callback interface with one method that receives a ProductsSliderView.
 */
package app.ui.home;

public interface ProductInfoCallback {
    void onResult(ProductsSliderView view);
}
