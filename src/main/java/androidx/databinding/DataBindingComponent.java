package androidx.databinding;

/**
 * The component that data binding hands to each binding. The data binding compiler normally
 * writes this interface; the app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
