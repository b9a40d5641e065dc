package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for a module. This module has
 * no instance binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
