package androidx.databinding;

/**
 * What the data-binding compiler generates for a build: the app declares no instance binding
 * adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
