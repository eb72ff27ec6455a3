/*
 * Runs a one-time push settings migration, guarded by the migration-done flag in PushSettings.
 * Sport settings are migrated first, then the general notifications switch is set, then the stored
 * entities are replaced with the specific and template preferences. The flag is set only after the
 * replacement succeeds, so a failed run repeats every step on the next call.
 */
package app.push.migration

import app.push.PushSettings
import app.push5.PushNotificationRepository
import app.push5.PushSettingsRepository
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import reporting.ErrorReporter
import pushsubscription.SportIdToEntityId
import pushsubscription.toPreferences

internal class LsnpPushMigration(
    private val generalNotificationsRepository: PushSettingsRepository,
    private val pushNotificationRepository: PushNotificationRepository,
    private val pushSettings: PushSettings,
    private val sportSettingsMigrator: SportSettingsMigrator
) : MigrationRunner {

    override suspend fun run(
        getSettings: () -> Map<String, Boolean>,
        onSuccess: () -> Unit,
        generalNotificationsEnabled: Boolean,
        notificationsSpecificEntities: Set<SportIdToEntityId>,
        notificationsTemplates: Set<SportIdToEntityId>
    ) {
        // Once the flag is set, every later call returns without touching any repository.
        if (pushSettings.isMigrationDone()) return

        sportSettingsMigrator.migrate(getSettings, onSuccess)
        generalNotificationsRepository.setEnabled(generalNotificationsEnabled)

        val preferences = notificationsSpecificEntities.toPreferences(NotificationEntityType.SPECIFIC) +
                notificationsTemplates.toPreferences(NotificationEntityType.TEMPLATE)
        // Only the success flag of the result is read; a failure just logs and leaves the flag
        // unset.
        val migrationSucceeded = pushNotificationRepository.replaceEntities(preferences).isSuccess
        if (!migrationSucceeded) {
            ErrorReporter.logError(TAG) { migrationFailedMessage() }
            return
        }
        pushSettings.setMigrationDone()
        ErrorReporter.logError(TAG) { migrationSucceededMessage() }
    }

    companion object {

        private const val TAG = "PushNotificationsLsnpMigration"

        private fun migrationSucceededMessage() = "Migration from LSNP succeeded"
        private fun migrationFailedMessage() = "Migration from LSNP failed"
    }
}
