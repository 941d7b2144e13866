package androidx.databinding;

/**
 * Made by the data-binding compiler for this app: the binding adapters here are all static, so
 * the component has no getters.
 */
public interface DataBindingComponent {
}
