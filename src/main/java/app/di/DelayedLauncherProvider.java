/*
 * Supplies a NewsForWidgetDao by passing a SchedulingDatabase and CoroutineDispatchers to
 * WidgetDatabaseModule.provideWidgetRepository, so the database must exist before this is called;
 * a null result throws NullPointerException.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import news.widget.dao.NewsForWidgetDao;
import ui.scheduling.SchedulingDatabase;

public abstract class DelayedLauncherProvider implements Factory<NewsForWidgetDao> {
    public static NewsForWidgetDao provide(WidgetDatabaseModule instance, SchedulingDatabase db, CoroutineDispatchers coroutineContextProvider) {
        return (NewsForWidgetDao) Preconditions.checkNotNull(instance.provideWidgetRepository(db, coroutineContextProvider));
    }
}
