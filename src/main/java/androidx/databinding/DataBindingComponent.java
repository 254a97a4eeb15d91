package androidx.databinding;

/**
 * The data-binding component of this app. The data-binding compiler would generate it with a
 * getter per binding adapter; the app's layouts use no binding adapters, so it has none.
 */
public interface DataBindingComponent {
}
