/*
 * Lowers the quantity shown on a product details sheet by one per click, never going below 1. The
 * count text view is the source of truth: it is parsed, decremented, written back, then parsed
 * again into the sheet's SKU state. The state's onChange function, if set, then receives the price
 * that PriceCalculator computes from the product, its selected options and the new quantity.
 */
package menu3;

import android.view.View;

import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;

import app.databinding.AddToCartBindingBase;
import kotlin.jvm.functions.Function1;
import app.restaurant.pager.SkuState;

import utils.collect.PriceCalculator;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final RestaurantProductDetailsSheetFragment fragment;

    public QuantityDecrementListener(RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment) {
        this.fragment = restaurantProductDetailsSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment = this.fragment;
        int defaultIndex = RestaurantProductDetailsSheetFragment.DEFAULT_INDEX;
        // At a count of 1 the click does nothing; for example, 3 becomes 2, 2 becomes 1, and 1
        // stays 1. Text that is not a number throws NumberFormatException.
        if (Integer.parseInt(((AddToCartBindingBase) restaurantProductDetailsSheetFragment.getBinding()).cartTotalView.tvCount.getText().toString()) > 1) {
            ((AddToCartBindingBase) restaurantProductDetailsSheetFragment.getBinding()).cartTotalView.tvCount.setText(String.valueOf(Integer.parseInt(((AddToCartBindingBase) restaurantProductDetailsSheetFragment.getBinding()).cartTotalView.tvCount.getText().toString()) - 1));
            SkuState skuState = restaurantProductDetailsSheetFragment.skuState;
            // The quantity is read back from the view after writing, so the state and the display
            // hold the same number.
            skuState.quantity = Integer.parseInt(((AddToCartBindingBase) restaurantProductDetailsSheetFragment.getBinding()).cartTotalView.tvCount.getText().toString());
            Function1 onChange = restaurantProductDetailsSheetFragment.skuState.onChange;
            // Without an onChange function, the quantity still changes but no new price is
            // computed.
            if (onChange != null) {
                onChange.invoke(PriceCalculator.calculate(restaurantProductDetailsSheetFragment.getProduct(), restaurantProductDetailsSheetFragment.productOptions, restaurantProductDetailsSheetFragment.skuState.quantity));
            }
        }
    }
}
