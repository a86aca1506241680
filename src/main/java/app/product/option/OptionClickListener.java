/*
 * Handles a click on one option value of a ProductOptionAdapter. It reports the change through the
 * adapter's onItemClick, then records the clicked value as the adapter's selection.
 */
package app.product.option;

import android.view.View;

import com.elmerio.model.components.ProductOption;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {

    public final ProductOptionAdapter owner;
    public final ProductOption.OptionValue value;
    public final int position;

    public OptionClickListener(ProductOptionAdapter owner, ProductOption.OptionValue value, int position) {
        this.owner = owner;
        this.value = value;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(value, "$newItem");

        ProductOption.OptionValue currentValue = owner.selectedValue;
        ProductOption.OptionValue newValue = value;
        // Because of short-circuiting, owner.items is read at this index only when the clicked
        // value equals the current one.
        int index = position;

        // Skip only when the same value is clicked again while its item is already selected.
        if (!Intrinsics.areEqual(currentValue, newValue)
                || !owner.items.get(index).isSelected()) {
            Function2 callback = owner.onItemClick;
            if (callback != null) {
                // The new value is passed first and the previous one second, and this runs before
                // selectedValue changes, so the adapter still holds the old value during the call.
                callback.invoke(newValue, currentValue);
            }
            owner.selectedValue = value;
        }
    }
}
