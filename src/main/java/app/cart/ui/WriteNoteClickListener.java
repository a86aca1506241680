/*
 * Builds a note-editing bottom sheet for a cart line, fills it with the line's id, quantity,
 * current note and formatted option values, and gives it the line's update callback. A saved note
 * therefore travels the same update path as quantity changes. The sheet is shown on the support
 * fragment manager of the FragmentActivity obtained from the view's context.
 */
package app.cart.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmerio.controller.fragments.main.cart.WriteNoteBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.ProductOption;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the write note bottom sheet.
 */
public final class WriteNoteClickListener implements View.OnClickListener
{
    public final CartModel.CartProduct cartProduct;
    public final CartItemView cartItemView;
    public WriteNoteClickListener(CartModel.CartProduct cartProduct, CartItemView cartItemView) {
        this.cartProduct = cartProduct;
        this.cartItemView = cartItemView;
    }
    @Override
    public void onClick(View view) {
        CartModel.CartProduct cartProduct = this.cartProduct;
        CartItemView cartItemView = this.cartItemView;
        Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
        Intrinsics.checkNotNullParameter(cartItemView, "this$0");
        Long cartId = cartProduct.getId();
        // Products with no id open no sheet.
        if (cartId == null) {
            return;
        }
        WriteNoteBottomSheetFragment bottomSheetFragment = new WriteNoteBottomSheetFragment();
        bottomSheetFragment.itemId = cartId.longValue();

        Integer quantity = cartProduct.getQuantity();
        // itemPosition receives the quantity, or 1 when it is null.
        bottomSheetFragment.itemPosition = quantity != null ? quantity : 1;

        String notes = cartProduct.getNotes();
        if (notes == null) {
            // A missing note opens the sheet with empty text.
            notes = "";
        }

        bottomSheetFragment.note = notes;

        ArrayList<SelectedOption> selectedOptions = cartProduct.getSelectedOptions();
        if (selectedOptions == null) {
            selectedOptions = new ArrayList<>();
        }
        ArrayList<SelectedOption> copiedList = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions);

        ArrayList<ProductOption> productOptions = cartProduct.getOptions();
        if (productOptions == null) {
            productOptions = new ArrayList<>();
        }
        // Null option lists become empty before formatting, matching the argument the quantity
        // listeners build.
        bottomSheetFragment.selectedOptions = CartItemView.formatOptionValues(copiedList, productOptions);
        // The sheet keeps whatever onUpdateItem holds at this moment, null included, and calls it
        // on save.
        bottomSheetFragment.onNoteSaved = cartItemView.onUpdateItem;
        Context context = cartItemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // The cast requires a FragmentContextWrapper context or throws ClassCastException.
        Activity activity = com.google.gson.internal.c_2.n((ViewComponentManager.FragmentContextWrapper) context);
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // If no activity or fragment manager is found, the sheet is not shown.
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                bottomSheetFragment.show(fragmentManager, "ProductOption");
            }
        }
    }
}
