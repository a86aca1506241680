/*
 * Dispatches target-only clicks by kind across several screens. The cases navigate from sign-in to
 * registration, launch place autocomplete, step quantities up or down, dismiss a 3D viewer, clear
 * and close a search bar, or back out of an article search. Both quantity cases keep the count in
 * the counter's text and parse it on every click, so that text must hold an integer.
 */
package app.clicks2;

import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import app.adapters.ComposeUtils;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.Image3dBottomSheetFragment;
import com.elmerio.widgets.ElmerioCounterEditText;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import app.databinding.AddToCartBindingBase;
import app.product.options.ProductOptionSheet;
import kotlin.jvm.functions.Function1;
import utils.collect.PriceCalculator;
import productsearch.SearchBarView2;
import productsearch.SearchResultsAdapter;

import utils.AppUtils;

public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: // open registration
                SignInFragment self = (SignInFragment) target;
                NavHostFragment.findNavController(self).navigate(R.id.action_signInFragment_to_registrationWebViewFragment, null, null);
                return;
            case 1: // places autocomplete
                AddNewAddressFragment f1 = (AddNewAddressFragment) target;
                // Without an initialized Places client the click does nothing, and no error is
                // shown.
                boolean ready = Places.isInitialized();
                if (ready) {
                    // Overlay autocomplete is requested with only the name and coordinates fields,
                    // so the returned place carries just those.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY,
                            kotlin.collections.CollectionsKt.listOf(new Place.Field[]{
                                    Place.Field.NAME, Place.Field.LAT_LNG}))
                            .build(f1.requireContext());
                    // The chosen place comes back through the fragment's registered launcher, not
                    // through this listener.
                    f1.autocompleteLauncher.launch(intent);
                    return;
                }
                return;
            case 2: // qty "+"
                RestaurantProductDetailsSheetFragment f = (RestaurantProductDetailsSheetFragment) target;
                // The current quantity is read from the counter text; text that is not a number
                // would throw NumberFormatException here.
                int current = Integer.parseInt(((AddToCartBindingBase) f.getBinding()).cartTotalView.tvCount.getText().toString());
                Integer capFromSku = f.getProduct().getMaxItemsPerUser();
                // A product without a per-user maximum is capped at 99.
                int cap = (capFromSku == null) ? 99 : capFromSku.intValue();
                if (current >= cap) {
                    Integer explicit = f.getProduct().getMaxItemsPerUser();
                    // A maximum of 0 never blocks. With cap 0 every count is at or above it, but
                    // disabled is false, so the count still rises. With cap 5 and count 5, or no
                    // cap and count 99, the toast shows and the count stays put.
                    boolean disabled = explicit == null || explicit.intValue() != 0;
                    if (disabled) {
                        Context ctx = f.getContext();
                        if (ctx != null) {
                            String key = "you_cant_increase_quantity";
                            String msg = AppUtils.getLocalizedString(key, f.getLanguageWords().getMobileApp().getStrings());
                            AppUtils.showToast(ctx, msg, 2);
                        }
                        return;
                    }
                }
                ((AddToCartBindingBase) f.getBinding()).cartTotalView.tvCount.setText(
                        String.valueOf(
                                Integer.parseInt(((AddToCartBindingBase) f.getBinding()).cartTotalView.tvCount.getText().toString()) + 1));
                // The incremented text is parsed back into the SKU state, so the state follows the
                // displayed count.
                f.skuState.quantity = Integer.parseInt(((AddToCartBindingBase) f.getBinding()).cartTotalView.tvCount.getText().toString());
                Function1 calllback = f.skuState.onChange;
                if (calllback != null) {
                    // Listeners receive a price recalculated from the product, its selected
                    // options and the new quantity.
                    calllback.invoke(PriceCalculator.calculate(f.getProduct(), f.productOptions, f.skuState.quantity));
                }
                return;
            case 3: // dismiss 3D viewer
                BottomSheetDialogFragment f3 = (Image3dBottomSheetFragment) target;
                f3.dismiss();
                return;
            case 4: // option qty "−"
                ProductOptionSheet f4 = (ProductOptionSheet) target;
                ElmerioCounterEditText et = f4.binding.counterLayout.etCounter;
                // The count never drops below 1; at 1 the click is ignored. No state or price
                // callback is updated in this case.
                boolean canDecrement = Integer.parseInt(et.getText().toString()) > 1;
                if (canDecrement) {
                    ElmerioCounterEditText ed = f4.binding.counterLayout.etCounter;
                    int val2 = Integer.parseInt(ed.getText().toString());
                    String s = String.valueOf(val2 - 1);
                    ed.setText(s);
                }
                return;
            case 5: // clear search
                SearchBarView2 f5 = (SearchBarView2) target;
                Editable editable = f5.binding.searchView.getEtSearch().getText();
                editable.clear();
                // Results are cleared and the adapter notified before the field loses focus and
                // the bar closes.
                SearchResultsAdapter adapter = f5.resultsAdapter;
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                f5.binding.searchView.getEtSearch().clearFocus();
                f5.close();
                return;
            // Any kind above 5 lands here and behaves as a back press on the activity.
            default: // intercom article search
                Object comp = target;
                IntercomArticleSearchActivity activity = (IntercomArticleSearchActivity) comp;
                activity.onBackPressed();
        }
    }
}
