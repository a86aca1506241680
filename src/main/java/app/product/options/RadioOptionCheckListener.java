/*
 * Applies the same mapping as the sheet's radio listener, but for a ProductOptionView. The checked
 * id is looked up among the option's values, the owner's selectedOption flag moves to the match,
 * and onItemClick receives the new and old values.
 */
package app.product.options;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elmerio.model.components.ProductOption;

public final class RadioOptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ProductOptionView owner;
    public final ProductOption item;

    public RadioOptionCheckListener(ProductOptionView owner, ProductOption item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        ProductOptionView owner = this.owner;
        ProductOption item = this.item;
        // The button is looked up on the whole owner view, not on the radio group passed in.
        RadioButton radioButtonItem = (RadioButton) owner.findViewById(checkId);
        if (radioButtonItem != null) {
            radioButtonItem.setChecked(true);
        }

        // The checked radio button's id is the option value's id
        ProductOption.OptionValue optionValue = null;
        Iterable values = item.getValues();
        if (values != null) {
            for (Object value : values) {
                Long id = ((ProductOption.OptionValue) value).getId();
                if (id != null && id.longValue() == checkId) {
                    optionValue = (ProductOption.OptionValue) value;
                    break;
                }
            }
        }

        // An id with no matching value leaves the selection and the callback untouched. If a value
        // matches, owner.selectedOption must be non-null.
        if (optionValue != null) {
            owner.selectedOption.setSelected(false);
            optionValue.setSelected(true);
            kotlin.jvm.functions.Function2 onItemClick = owner.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(optionValue, owner.selectedOption);
            }

            // The selection is replaced only after the callback, so the callback still receives
            // the previous selection.
            owner.selectedOption = optionValue;
        }

    }
}
