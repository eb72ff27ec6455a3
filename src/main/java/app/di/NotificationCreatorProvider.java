/*
 * Supplies a NotificationCreator from AppModule2.createDisabledNotificationTypes given AppConfig;
 * the module instance is a parameter, and a null return throws NullPointerException.
 */
package app.di;

import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.notifications2.NotificationCreator;

public abstract class NotificationCreatorProvider implements Factory<NotificationCreator> {
    public static NotificationCreator provide(AppModule2 instance, AppConfig appConfig) {
        return (NotificationCreator) Preconditions.checkNotNull(instance.createDisabledNotificationTypes(appConfig));
    }
}
