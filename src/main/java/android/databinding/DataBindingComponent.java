package android.databinding;

/**
 * The app's binding component. The data-binding compiler would generate it with one getter per
 * binding-adapter class that needs an instance; the app has none, so it is empty.
 */
public interface DataBindingComponent {
}
