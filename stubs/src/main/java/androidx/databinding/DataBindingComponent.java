// Stand-in for the DataBinding runtime's DataBindingComponent (not served by Maven Central); the
// app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
