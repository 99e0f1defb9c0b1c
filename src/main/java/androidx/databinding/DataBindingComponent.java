package androidx.databinding;

/**
 * Generated component interface. The app declares no instance binding adapters, only static ones,
 * so it has no getters.
 */
public interface DataBindingComponent {
}
