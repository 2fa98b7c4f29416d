package androidx.databinding;

/**
 * The component interface that the databinding compiler generates for an app; the app's layouts declare no
 * binding adapters that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
