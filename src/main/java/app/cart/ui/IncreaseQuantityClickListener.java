/*
 * The increase path reads the current count from the counter text, checks it against the product's
 * per-user limit, writes the new count to both the text field and the cart product, and then
 * reports item id, notes, quantity and formatted options through CartItemView.onUpdateItem, the
 * same callback the decrement and typed-quantity paths use. The support branch needs no cart state
 * at all and only launches an activity.
 */
package app.cart.ui;

import android.content.Context;
import android.view.View;

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioCounterEditText;
import com.elmerio.widgets.ElmerioIcons;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import zendesk.support.request.RequestActivity;

/**
 * Shared click listener selected by mode. Mode 0 increases a cart item's quantity, and any other
 * value opens the support request screen. The view field holds a CartItemView or ElmerioIcons, and
 * any holds the matching object. The onClick parameter shadows the field and is not used.
 */
public final class IncreaseQuantityClickListener implements View.OnClickListener
{
    public final int mode;
    public final View view;
    public final Object any;
    public IncreaseQuantityClickListener(View view, int mode, Object any) {
        this.mode = mode;
        this.view = view;
        this.any = any;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                CartItemView cartItemView = (CartItemView) this.view;
                CartModel.CartProduct cartProduct = (CartModel.CartProduct) this.any;
                // Fails fast if the captured view or product is null.
                Intrinsics.checkNotNullParameter(cartItemView, "this$0");
                Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
                // The counter text is taken as the current quantity and must parse as an integer.
                int currentQuantity = Integer.parseInt(cartItemView.binding.quantityCounter.quantityEditText.getText().toString());
                Integer maxItemsPerUser = cartProduct.getMaxItemsPerUser();
                // Without a per-user maximum the limit is 99; a maximum of 0 puts no limit
                if (currentQuantity >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
                    // Reached when at or above the limit; a limit of exactly 0 falls through and
                    // the increase goes ahead. With no limit set, text "99" shows the message;
                    // with limit 5, text "5" shows it; with limit 0, text "40" becomes "41".
                    Integer maxItemsPerUser2 = cartProduct.getMaxItemsPerUser();
                    if (maxItemsPerUser2 == null || maxItemsPerUser2.intValue() != 0) {
                        Context context = cartItemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // The message text comes from the localised mobile app strings under the
                        // key you_cant_increase_quantity.
                        String message = (String) cartItemView.getLanguageWords().getMobileApp().getStrings().get("you_cant_increase_quantity");
                        AppUtils.showMessage(context, message, 2);
                        // Returning here leaves both the field and the model unchanged.
                        return;
                    }
                }
                ElmerioCounterEditText quantity = cartItemView.binding.quantityCounter.quantityEditText;
                quantity.setText(String.valueOf(Integer.parseInt(quantity.getText().toString()) + 1));
                // Read back from the field so the model and the displayed count agree.
                cartProduct.setQuantity(Integer.parseInt(cartItemView.binding.quantityCounter.quantityEditText.getText().toString()));
                Function4 onUpdateItem = cartItemView.onUpdateItem;
                if (onUpdateItem != null) {
                    Long itemId = cartProduct.getId();
                    // Throws if the product has no id, so no update is sent without one.
                    Intrinsics.checkNotNull(itemId);
                    String notes = cartProduct.getNotes();
                    if (notes == null) {
                        notes = "";
                    }
                    Integer quantity2 = cartProduct.getQuantity();
                    // Falls back to 1 when the model has no quantity.
                    Integer valueOf = quantity2 != null ? Integer.valueOf(quantity2.intValue()) : 1;
                    ArrayList<SelectedOption> selectedOptions2 = cartProduct.getSelectedOptions();
                    if (selectedOptions2 == null) {
                        selectedOptions2 = new ArrayList<>();
                    }
                    ArrayList<SelectedOption> copied = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions2);
                    ArrayList<ProductOption> options = cartProduct.getOptions();
                    // Notes default to empty, and null option lists become empty lists before
                    // formatting.
                    onUpdateItem.invoke(itemId, notes, valueOf, CartItemView.formatOptionValues(copied, options != null ? options : new ArrayList()));
                }
                break;
            }
            default: {
                ElmerioIcons thisElmerioIcons = (ElmerioIcons) this.view;
                MenuFragment menuFragment = (MenuFragment) this.any;
                Intrinsics.checkNotNullParameter(thisElmerioIcons, "$this_apply");
                // Fails fast if the icon view or the menu fragment is null.
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");

                // The intent is built with the icon's context and launched from the menu fragment.
                menuFragment.startActivity(RequestActivity.builder().intent(thisElmerioIcons.getContext()));
                break;
            }
        }
    }
}
