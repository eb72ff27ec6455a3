/*
 * Supplies a NotificationIdHolder from CoreModule.createNavigator on the given instance, passing
 * only the LogHub; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.log.LogHub;
import app.navigation3.NotificationIdHolder;

public abstract class NotificationIdHolderProvider implements Factory<NotificationIdHolder> {
    public static NotificationIdHolder provide(CoreModule instance, LogHub logHub) {
        return (NotificationIdHolder) Preconditions.checkNotNull(instance.createNavigator(logHub));
    }
}
