/*
 * Injects dependencies into a MultipleOptionView when InjectableLinearLayout casts its component
 * to this interface.
 */
package app.product.options;

public interface InjectingCallback {
    void inject(MultipleOptionView multipleOptionView);
}
