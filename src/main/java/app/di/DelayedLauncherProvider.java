package app.di;

import app.coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import ui.scheduling.DelayedLauncher;
import ui.scheduling.Scheduler;

/**
 * Factory binding for DelayedLauncher, built by WidgetDatabaseModule from the Scheduler and
 * coroutine dispatchers.
 */
public abstract class DelayedLauncherProvider implements Factory<DelayedLauncher> {
    public static DelayedLauncher provide(WidgetDatabaseModule instance, Scheduler db, CoroutineDispatchers coroutineContextProvider) {
        // Arguments pass through in declared order; a null result fails at injection time.
        return (DelayedLauncher) Preconditions.checkNotNull(instance.provideWidgetRepository(db, coroutineContextProvider));
    }
}
