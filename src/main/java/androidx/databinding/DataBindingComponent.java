package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler generates (one getter per BindingAdapter
 * class); the app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
