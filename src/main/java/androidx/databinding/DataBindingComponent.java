package androidx.databinding;

/**
 * The component interface the data-binding compiler generates in each app. The app's layouts use
 * no binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
