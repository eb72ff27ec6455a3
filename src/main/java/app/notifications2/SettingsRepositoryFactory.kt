/*
 * Builds a sport settings source from fixed constructor arguments, pulling the template DAO and a
 * named preferences DataStore from the global Koin container.
 */
package app.notifications2

import app.fetch2.Loader
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

class SettingsRepositoryFactory(
    private val pnsSportSettingsUseCase: Loader,
    private val forceSync: Boolean,
    private val forceSyncPreferencesKey: String,
    private val forceSyncPreferencesValue: String,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Each call returns a new instance and resolves its dependencies at call time, so Koin must
     * already be started; forceSync is passed through as the sport-notifications-enabled flag.
     */
    fun createRepository(): SettingsSource {
        return NotificationsSettingsSportRepositoryImpl(
            pnsSportSettingsUseCase = pnsSportSettingsUseCase,
            sportNotificationsEnabled = forceSync,
            pushPreferencesSportTemplateDao = GlobalContext.get().get(),
            forceSettingsSportPreferences = DataStoreForceSyncPreferences(
                GlobalContext.get().get(named("preferences_common.preferences_pb")),
                forceSyncPreferencesKey,
                forceSyncPreferencesValue
            ),
            coroutineScope = coroutineScope,
        )
    }
}
