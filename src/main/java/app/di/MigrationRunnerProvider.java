/*
 * Supplies a MigrationRunner built by AppModule2.createNotificationSettingsManager from the push
 * settings repository, the push notification repository, PushSettings and a SportSettingsMigrator.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.push.PushSettings;
import app.push.migration.MigrationRunner;
import app.push.migration.SportSettingsMigrator;
import app.push5.PushNotificationRepository;
import app.push5.PushSettingsRepository;

public abstract class MigrationRunnerProvider implements Factory<MigrationRunner> {
    /**
     * The four collaborators go through by position in declaration order; a null result from the
     * module throws NullPointerException rather than being returned.
     */
    public static MigrationRunner provide(AppModule2 instance, PushSettingsRepository pushRepository, PushNotificationRepository pushClient, PushSettings pushSettingsHelper, SportSettingsMigrator settingsSaver) {
        return (MigrationRunner) Preconditions.checkNotNull(instance.createNotificationSettingsManager(pushRepository, pushClient, pushSettingsHelper, settingsSaver));
    }
}
