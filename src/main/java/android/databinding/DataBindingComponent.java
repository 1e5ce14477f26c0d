package android.databinding;

/**
 * The app's binding component. None of its layouts uses a BindingAdapter that needs an instance,
 * so there is nothing to provide.
 */
public interface DataBindingComponent {
}
