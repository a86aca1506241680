/*
 * Applies a quantity the user typed into a cart line's counter once the keyboard's done action
 * fires. It hides the keyboard and clears the field's focus, then writes the parsed number to the
 * cart product and reports it through the cart line's update callback. Returning false in every
 * case leaves the action unconsumed.
 */
package app.cart.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioCounterEditText;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityEditorActionListener implements TextView.OnEditorActionListener
{
    /**
     * The counter field that raises the action; its focus is dropped after done.
     */
    public final ElmerioCounterEditText thisEditText;
    public final CartModel.CartProduct cartProduct;
    /**
     * The cart line whose binding supplies the typed text and whose onUpdateItem receives the
     * change.
     */
    public final CartItemView cartItemView;
    public QuantityEditorActionListener(ElmerioCounterEditText thisEditText, CartModel.CartProduct cartProduct, CartItemView cartItemView) {
        this.thisEditText = thisEditText;
        this.cartProduct = cartProduct;
        this.cartItemView = cartItemView;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ElmerioCounterEditText thisEditText = this.thisEditText;
        CartModel.CartProduct cartProduct = this.cartProduct;
        CartItemView cartItemView = this.cartItemView;
        Intrinsics.checkNotNullParameter(thisEditText, "$this_apply");
        Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
        // Fails fast if any captured object is null.
        Intrinsics.checkNotNullParameter(cartItemView, "this$0");
        // Actions other than done are ignored.
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            Context context = thisEditText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            AppUtils.hideKeyboard(context);
            // Turning focusability off and back on drops focus from the field while keeping it
            // editable for the next tap.
            thisEditText.setFocusableInTouchMode(false);
            thisEditText.setFocusable(false);
            thisEditText.setFocusableInTouchMode(true);
            thisEditText.setFocusable(true);
            // Text that is not a plain integer is ignored and nothing is updated. Unlike the plus and minus
            // buttons, this path checks no minimum or maximum.
            int typedQuantity;
            // For example "7" sets quantity 7 and sends it, while "" or "7a" returns false with no
            // change.
            try {
                typedQuantity = Integer.parseInt(cartItemView.binding.quantityCounter.quantityEditText.getText().toString());
            } catch (NumberFormatException e) {
                return false;
            }
            cartProduct.setQuantity(typedQuantity);
            Function4 onUpdateItem = cartItemView.onUpdateItem;
            if (onUpdateItem != null) {
                Long itemId = cartProduct.getId();
                // Throws if the product has no id, so nothing is sent for it.
                Intrinsics.checkNotNull(itemId);
                String notes = cartProduct.getNotes();
                if (notes == null) {
                    notes = "";
                }
                Integer quantity = cartProduct.getQuantity();
                // Defaults to 1 if the model returns null.
                Integer valueOf = quantity != null ? Integer.valueOf(quantity.intValue()) : 1;
                ArrayList<SelectedOption> selectedOptions2 = cartProduct.getSelectedOptions();
                if (selectedOptions2 == null) {
                    selectedOptions2 = new ArrayList<>();
                }
                ArrayList<SelectedOption> copied = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions2);
                ArrayList<ProductOption> options = cartProduct.getOptions();
                // Sends id, notes defaulting to empty, quantity and the formatted options, with
                // null option lists treated as empty.
                onUpdateItem.invoke(itemId, notes, valueOf, CartItemView.formatOptionValues(copied, options != null ? options : new ArrayList()));
            }
        }
        return false;
    }
}
