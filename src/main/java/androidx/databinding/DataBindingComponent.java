package androidx.databinding;

/**
 * The binding component interface the data binding compiler generates for the app. No binding
 * adapter here needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
