/*
 * Turns a flat settings map into a map of component flags for each parent sport, and saves it
 * through SettingsSource in one update. Each key is split at ';'. The first part, minus its first
 * six characters, is a sport id that is mapped to its parent. The second part is a component id.
 * onSuccess runs only when the save succeeds.
 */
package app.push.migration

import config.ConfigRegistry
import config.Settings2
import reporting.ErrorReporter
import app.notifications2.SettingsSource
import notifications.EventTab

class SportSettingsMigratorImpl(
    private val notificationsSettingsSportRepository: SettingsSource,
    private val parentSportIdGetter: (Int) -> Int
) : SportSettingsMigrator {

    constructor(notificationsSettingsSportRepository: SettingsSource) : this(
        notificationsSettingsSportRepository,
        { resolveParentSportId(it) },
    )

    override suspend fun migrate(journalSettings: () -> Map<String, Boolean>, onSuccess: () -> Unit) {
        val settings = journalSettings.invoke()
        // An empty map neither logs nor calls onSuccess.
        if (settings.isEmpty()) return

        ErrorReporter.logError("NotificationsSettingsSportRepository") { migrationStartedMessage() }

        val notificationSettingsSportSaveList = mutableMapOf<Int, MutableMap<Int, Boolean>>()
        val notificationSettings = settings.map {
            val keyParts = it.key.split(";")
            // Example: the key "abcdef7;3" yields sport 7, which is then mapped to its parent, and
            // component 3. A non-numeric part or a key without ';' throws.
            val sportId = mapToParentSportId(keyParts[0].substring(6).toInt())
            val subscriptions = notificationSettingsSportSaveList.getOrPut(sportId) {
                mutableMapOf()
            }
            val componentId = keyParts[1].toInt()

            // True wins: once a component is true for a parent sport, later false values from
            // sports that share that parent cannot reset it. Components that EventTab does not
            // know are dropped, but their sport entry still exists.
            if (subscriptions[componentId] != true && isSportSupported(componentId)) {
                subscriptions[componentId] = it.value
            }
            subscriptions
        }

        val saveResult = notificationsSettingsSportRepository.update(notificationSettingsSportSaveList)
        if (saveResult.isSuccess) {
            ErrorReporter.logError("NotificationsSettingsSportRepository") { migrationSuccessMessage() }
            onSuccess()
        } else {
            ErrorReporter.logError("NotificationsSettingsSportRepository") { migrationFailedMessage() }
        }
    }

    fun mapToParentSportId(sportId: Int) = parentSportIdGetter.invoke(sportId)

    fun isSportSupported(componentId: Int) = EventTab.fromId(componentId) != null

    companion object {

        /**
         * Falls back to the given id when the sport's config has no sport.
         */
        fun resolveParentSportId(sportId: Int): Int = ConfigRegistry.createFor(Settings2.forSport(sportId)).sport?.id ?: sportId

        private fun migrationStartedMessage() = "Migrating sport settings from previous version"
        private fun migrationSuccessMessage() = "Sport settings migration successful"
        private fun migrationFailedMessage() = "Sport settings migration FAILED"
    }
}
