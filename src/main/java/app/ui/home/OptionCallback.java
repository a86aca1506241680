/*
 * Callback interface with one method that receives a SpecialCounterView.
 */
package app.ui.home;

public interface OptionCallback {
    void onSelected(SpecialCounterView counterView);
}
