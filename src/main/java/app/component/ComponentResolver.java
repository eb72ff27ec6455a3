/*
 * Unwraps a dependency holder until it reaches an InjectableComponent, then casts that to the
 * requested class. Each ValueSupplier layer is peeled off with getValue2 and resolved again.
 */
package app.component;

import app.presenter.api.InjectableComponent;
import app.presenter.api.ValueSupplier;

public abstract class ComponentResolver {

    public static Object resolveComponent(Object depComponent, Class componentClass) {
        if (depComponent instanceof InjectableComponent) {
            return componentClass.cast(depComponent);
        }
        if (depComponent instanceof ValueSupplier) {
            return resolveComponent(((ValueSupplier) depComponent).getValue2(), componentClass);
        }
        // Any holder that is neither type ends here, and the message names the holder's runtime
        // class.
        throw new IllegalStateException(
            String.format("Given component holder %s does not implement %s or %s", depComponent.getClass(), InjectableComponent.class, ValueSupplier.class));
    }
}
