/*
 * Supplies the ComponentInjector returned by TaskQueueModule.createTaskQueue on the passed module
 * instance; null is rejected with NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import eu.ralravik.RalraVik_cz.ComponentInjector;

public abstract class ComponentInjectorProvider implements Factory<ComponentInjector> {
    public static ComponentInjector provide(TaskQueueModule instance) {
        return (ComponentInjector) Preconditions.checkNotNull(instance.createTaskQueue());
    }
}
