// Stand-in for the data-binding runtime (com.android.databinding:library is not served by any registry):
// the component type handed to bindings. This app's binding adapters are static, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
