/*
 * Callback interface with one method that receives a ProductsSectionView.
 */
package app.ui.home;

public interface SelectionCallback {
    void accept(ProductsSectionView view);
}
