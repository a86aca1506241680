/*
 * Handles a radio change inside SelectOptionBottomSheetFragment. It maps the checked button id
 * back to one of the fragment's option values, moves the selected flag from the old value to the
 * new one, and reports the change through onValueChanged.
 */
package app.product.options;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;

public final class OptionRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup group;
    public final SelectOptionBottomSheetFragment fragment;

    public OptionRadioListener(RadioGroup group, SelectOptionBottomSheetFragment fragment) {
        this.group = group;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        RadioGroup group = this.group;
        SelectOptionBottomSheetFragment fragment = this.fragment;
        RadioButton radioButtonItem = (RadioButton) group.findViewById(checkId);
        if (radioButtonItem != null) {
            radioButtonItem.setChecked(true);
        }

        // The checked radio button's id is the option value's id
        ProductOption.OptionValue optionValue = null;
        // The first value whose id equals checkId wins. For example, checkId 42 matches a value
        // with id 42L, and values with null ids are skipped.
        Iterable values = fragment.getOption().getValues();
        if (values != null) {
            for (Object value : values) {
                Long id = ((ProductOption.OptionValue) value).getId();
                if (id != null && id.longValue() == checkId) {
                    optionValue = (ProductOption.OptionValue) value;
                    break;
                }
            }
        }

        // If no value matches, nothing is deselected or reported. If a value matches,
        // fragment.selectedValue must already be non-null.
        if (optionValue != null) {
            fragment.selectedValue.setSelected(false);
            optionValue.setSelected(true);
            // The callback receives the new value first and the previous one second, before
            // selectedValue is replaced.
            kotlin.jvm.functions.Function2 onValueChanged = fragment.onValueChanged;
            if (onValueChanged != null) {
                onValueChanged.invoke(optionValue, fragment.selectedValue);
            }

            fragment.selectedValue = optionValue;
        }

    }
}
