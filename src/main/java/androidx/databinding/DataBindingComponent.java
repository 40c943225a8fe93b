package androidx.databinding;

// The data-binding build step normally generates this interface; this app declares no binding
// adapters, so it is empty.
public interface DataBindingComponent {
}
