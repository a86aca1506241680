/*
 * Injection contract that HiltConstraintLayout uses for type 0, handing the component a
 * MainSliderHeader.
 */
package app.home.slider;

public interface ViewInjector {
    void injectView(MainSliderHeader view);
}
