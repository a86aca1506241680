/*
 * Handles clicks for three kinds of list item, chosen by type. Type 0 expands or collapses a
 * collapsible category inside its grid holder. Type 1 raises the quantity in a product option
 * sheet's counter by one, within the per-user limit. Any other value does nothing. The casts of
 * target and payload depend on type and throw if the objects do not match it.
 */
package app.adapters2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.nilecode.adelpharma.R;
import com.elmerio.model.CustomCategoriesModel;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.components.ProductModelForOptionSheet;
import com.elmerio.widgets.ElmerioCounterEditText;

import rating.ui.OrderRatingFragment;

import app.product.options.ProductOptionSheet;

import java.util.ArrayList;

import utils.AppUtils;

// Dispatches a click to the handler selected by type.
public final class ListClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public ListClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        CustomCategoriesModel.CategorySettings categorySettings;
        switch (type) {
            case 0:
                CustomCategoriesModel.CustomCategory item = (CustomCategoriesModel.CustomCategory) target;
                GridCategoryViewHolder holder = (GridCategoryViewHolder) payload;
                CustomCategoriesModel.CategorySettings settings = item.getSettings();
                if (settings != null) {
                    categorySettings = settings;
                } else {
                    categorySettings = null;
                }

                // This is null when the category has no settings, and then the click has no
                // effect.
                Boolean collapsible = categorySettings != null ? categorySettings.getCollapsible() : null;
                // Only collapsible categories toggle their sub-items.
                if (Boolean.TRUE.equals(collapsible)) {
                    // The item's opened flag holds the state. Each click flips it, swaps the arrow
                    // icon, and either empties the sub-list or submits the settings' items.
                    if (item.isOpened()) {
                        item.setOpened(false);
                        holder.binding.arrowIcon.setImageResource(R.drawable.ic_arrow);
                        holder.adapter.submitList(new ArrayList<>());
                    } else {
                        item.setOpened(true);
                        holder.binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up);
                        ListAdapter categoriesAdapter = holder.adapter;
                        // getSettings() is non-null here because collapsible was read from it. A
                        // null items list becomes an empty one, so the adapter always receives a
                        // list.
                        ArrayList<CustomCategoriesModel.CategorySettings> items = item.getSettings().getItems();
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        categoriesAdapter.submitList(items);
                    }
                    return;
                }
                return;
            case 1:
                ProductOptionSheet sheet = (ProductOptionSheet) target;
                ProductModelForOptionSheet productModel = (ProductModelForOptionSheet) payload;

                // The counter's text is parsed as an int, so it must hold only digits, or parseInt
                // throws NumberFormatException.
                int orderCounter = Integer.parseInt(sheet.binding.counterLayout.counterInput.getText().toString());
                Integer maxItemsPerUser = productModel.getMaxItemsPerUser();
                // Without a limit from the model, 99 is used. For example, counter 99 with no
                // limit gives 99 >= 99, so the toast shows and the count stays.
                int maxItems = maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99;
                if (orderCounter >= maxItems) {
                    // A limit of 0 means the quantity is not limited.
                    Integer currentMaxItemsPerUser = productModel.getMaxItemsPerUser();
                    // A null limit (which defaulted to 99) or any non-zero limit blocks here. A
                    // limit of 0 skips the toast and falls through to the increment, so it never
                    // blocks.
                    if (currentMaxItemsPerUser == null || currentMaxItemsPerUser.intValue() != 0) {
                        Context context = sheet.getContext();
                        AppUtils.showToast(context, AppUtils.getWord("you_cant_increase_quantity", sheet.getLanguageWords().getMobileApp().getStrings()), 2);
                        return;
                    }
                }
                ElmerioCounterEditText elmerioCounterEditText = sheet.binding.counterLayout.counterInput;
                // The text is read again rather than reusing orderCounter, and the value plus one
                // is written back; for example "3" becomes "4".
                elmerioCounterEditText.setText(String.valueOf(Integer.parseInt(elmerioCounterEditText.getText().toString()) + 1));
                return;
            default:
                // Rating items take no action on click.
                OrderRatingFragment fragment = (OrderRatingFragment) target;
                OrderDetailsRating.RatingProductModel model = (OrderDetailsRating.RatingProductModel) payload;
        }
    }
}
