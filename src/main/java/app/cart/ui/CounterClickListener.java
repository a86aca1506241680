/*
 * Routes a click to one of three behaviours chosen by the mode given at construction. Mode 0
 * lowers a cart line's quantity by one and reports it, mode 1 passes a brand to a list adapter's
 * click callback, and any other mode starts quick checkout for a comments-and-offers screen's
 * product. The two Object fields are cast to the types each mode expects, so callers must pair
 * every mode with matching objects or onClick throws ClassCastException.
 */
package app.cart.ui;

import android.view.View;

import app.productdetails.async.QuickCheckoutObserver;
import app.brands.ui.BrandsListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.repo.ProductsRequests;

import com.onesignal.w1_2;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.Brand;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioCounterEditText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CounterClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; 0 and 1 are explicit, every other value takes the default
     * branch.
     */
    public final int mode;
    /**
     * Holds a CartItemView in mode 0, a BrandsListAdapter in mode 1, otherwise a
     * CommentsAndOffersFragment.
     */
    public final Object cartFragment;
    /**
     * Holds a CartModel.CartProduct in mode 0, a Brand in mode 1, otherwise an
     * AppSetting.QuickCheckout.
     */
    public final Object cartProduct;
    public CounterClickListener(int mode, Object cartFragment, Object cartProduct) {
        this.mode = mode;
        this.cartFragment = cartFragment;
        this.cartProduct = cartProduct;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                CartItemView cartFragment = (CartItemView) this.cartFragment;
                CartModel.CartProduct cartProduct = (CartModel.CartProduct) this.cartProduct;
                // Fails fast if either captured object is null, before any view or model is
                // touched.
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
                // Decrements only while the shown quantity is above 1, so 1 is the floor: text "3"
                // becomes "2", while text "1" leaves everything unchanged and sends no update.
                if (Integer.parseInt(cartFragment.binding.quantityCounter.quantityEditText.getText().toString()) > 1) {
                    ElmerioCounterEditText quantity = cartFragment.binding.quantityCounter.quantityEditText;
                    quantity.setText(String.valueOf(Integer.parseInt(quantity.getText().toString()) - 1));
                    // The model quantity is read back from the edited text so the field and the
                    // cart product stay in step.
                    cartProduct.setQuantity(Integer.parseInt(cartFragment.binding.quantityCounter.quantityEditText.getText().toString()));
                    // The update callback is optional; without it only the field and the model
                    // change.
                    Function4 onUpdateItem = cartFragment.onUpdateItem;
                    if (onUpdateItem != null) {
                        Long itemId = cartProduct.getId();
                        // A cart product with no id makes this check throw, so no update is sent
                        // for it.
                        Intrinsics.checkNotNull(itemId);
                        String notes = cartProduct.getNotes();
                        if (notes == null) {
                            notes = "";
                        }
                        Integer quantity2 = cartProduct.getQuantity();
                        // Falls back to 1 if the model reports no quantity.
                        Integer valueOf = quantity2 != null ? Integer.valueOf(quantity2.intValue()) : 1;
                        ArrayList<SelectedOption> selectedOptions2 = cartProduct.getSelectedOptions();
                        if (selectedOptions2 == null) {
                            selectedOptions2 = new ArrayList<>();
                        }
                        ArrayList<SelectedOption> copied = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions2);
                        ArrayList<ProductOption> options = cartProduct.getOptions();
                        // Arguments are item id, notes (empty when missing), quantity and the
                        // value CartItemView.formatOptionValues builds from the selected options
                        // and product options, with an empty list used when either is null.
                        onUpdateItem.invoke(itemId, notes, valueOf, CartItemView.formatOptionValues(copied, options != null ? options : new ArrayList()));
                    }
                }
                break;
            }
            case 1: {
                BrandsListAdapter adapter = (BrandsListAdapter) this.cartFragment;
                Brand item = (Brand) this.cartProduct;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // A null adapter callback makes the click do nothing.
                Function1 listener = adapter.itemClickListener;
                if (listener != null) {
                    listener.invoke(item);
                }
                break;
            }
            default: {
                CommentsAndOffersFragment cartFragmentInstance = (CommentsAndOffersFragment) this.cartFragment;
                AppSetting.QuickCheckout quickCheckout = (AppSetting.QuickCheckout) this.cartProduct;
                Intrinsics.checkNotNullParameter(cartFragmentInstance, "this$0");
                // When w1_2.p() returns true the quick order dialog opens at once for the
                // fragment's product; otherwise the product is requested first and
                // QuickCheckoutObserver handles the result.
                if (w1_2.p()) {
                    new QuickOrderDialog(cartFragmentInstance.getProductId(), quickCheckout).show(cartFragmentInstance.getChildFragmentManager(), "QuickOrderDialog");
                } else {
                    ArrayList<Long> products = new ArrayList<>();
                    products.add(Long.valueOf(cartFragmentInstance.getProductId()));
                    // The request's product list holds only this product id, and its result is
                    // observed with the fragment as owner.
                    new ProductsRequests().request( 16, 0L, null, 0, null, null, 0, null, null, null, null, null, null, products, 0L, 0L)
                            .observe(cartFragmentInstance, new QuickCheckoutObserver(cartFragmentInstance, quickCheckout));
                }
            }
        }
    }
}
