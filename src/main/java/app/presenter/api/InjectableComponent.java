package app.presenter.api;

/**
 * Marks a dependency component that can be handed out as it is: ComponentResolver casts such a
 * holder to the requested component class, while a ValueSupplier is unwrapped first.
 */
public interface InjectableComponent {
}
