/*
 * Supplies the SchedulingDatabase from WidgetDatabaseModule.provideWidgetDatabase given a Context;
 * DelayedLauncherProvider takes this database as input, and null throws NullPointerException.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import ui.scheduling.SchedulingDatabase;

public abstract class SchedulerProvider implements Factory<SchedulingDatabase> {
    public static SchedulingDatabase provide(WidgetDatabaseModule instance, Context context) {
        return (SchedulingDatabase) Preconditions.checkNotNull(instance.provideWidgetDatabase(context));
    }
}
