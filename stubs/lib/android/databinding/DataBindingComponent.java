// Stand-in for the data-binding runtime's DataBindingComponent (the generated classes call no getters on it).
package android.databinding;

/**
 * Supplies instance binding adapters to the bindings. This app's bindings use only static
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
