package androidx.databinding;

/**
 * The per-app component that a data-binding build generates to hand instance binding adapters to
 * the bindings. This app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
