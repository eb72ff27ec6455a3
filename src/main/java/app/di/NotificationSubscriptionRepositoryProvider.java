package app.di;

import app.coroutines.CoroutineScope;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.push5.PushNotificationRepository;
import app.push5.PushSettingsRepository;
import app.notifications2.NotificationSubscriptionRepository;
import app.notifications2.SettingsSource;

/**
 * Factory binding for NotificationSubscriptionRepository, built by AppModule2 from two push
 * repositories, two SettingsSource values and a scope.
 */
public abstract class NotificationSubscriptionRepositoryProvider implements Factory<NotificationSubscriptionRepository> {
    public static NotificationSubscriptionRepository provide(AppModule2 instance, PushSettingsRepository pushRepository, PushNotificationRepository pushClient, SettingsSource remoteNotifications, SettingsSource generalNotifications, CoroutineScope scope) {
        // The two SettingsSource arguments share a type, so swapping them still compiles; keep
        // their order matching createNotificationsSettingsRepository. A null result fails here.
        return (NotificationSubscriptionRepository) Preconditions.checkNotNull(instance.createNotificationsSettingsRepository(pushRepository, pushClient, remoteNotifications, generalNotifications, scope));
    }
}
