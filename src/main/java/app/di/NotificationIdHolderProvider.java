package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.log.LogHub;
import app.navigation3.NotificationIdHolder;

/**
 * Factory binding for NotificationIdHolder, built by CoreModule with the LogHub.
 */
public abstract class NotificationIdHolderProvider implements Factory<NotificationIdHolder> {
    public static NotificationIdHolder provide(CoreModule instance, LogHub logHub) {
        // A null result is rejected by Checks.checkNotNull.
        return (NotificationIdHolder) Checks.checkNotNull(instance.createNavigator(logHub));
    }
}
