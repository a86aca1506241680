/*
 * Single-method callback that receives a DateOptionView instance from its caller.
 */
package app.product.options;

public interface OptionValueCallback {
    void onOptionValue(DateOptionView dateOptionView);
}
