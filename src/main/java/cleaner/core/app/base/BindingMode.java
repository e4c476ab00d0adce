package cleaner.core.app.base;

/** How a {@code BindingFragment} binds its view: DEFAULT inflates the binding in onCreateView. */
public enum BindingMode {
    DEFAULT
}
