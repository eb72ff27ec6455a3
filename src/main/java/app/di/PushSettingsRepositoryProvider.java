/*
 * Supplies a PushSettingsRepository from AppModule2.createGeneralNotifications, given the push
 * notification repository and dispatchers; MigrationRunnerProvider and
 * NotificationSubscriptionRepositoryProvider both take this type, and null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.push5.PushNotificationRepository;
import app.push5.PushSettingsRepository;
import app.coroutines.CoroutineDispatchers;

public abstract class PushSettingsRepositoryProvider implements Factory<PushSettingsRepository> {
    public static PushSettingsRepository provide(AppModule2 instance, PushNotificationRepository client, CoroutineDispatchers coroutineContext) {
        return (PushSettingsRepository) Preconditions.checkNotNull(instance.createGeneralNotifications(client, coroutineContext));
    }
}
