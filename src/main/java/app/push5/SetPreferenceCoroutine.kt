/*
 * Sends one entity's settings to the server and stores the outcome locally. It builds a Preference
 * from the type, entity id and settings and passes it to the repository's preference use case.
 * That result then goes to storePreference, which gives the returned SyncResult.
 */
package app.push5

import reporting.ErrorReporter
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import kotlinx.coroutines.CoroutineScope

class SetPreferenceCoroutine(
    private val type: NotificationEntityType,
    private val entityId: String,
    private val settings: Settings,
    private val repository: PushNotificationRepositoryImpl
) : suspend (CoroutineScope) -> SyncResult {

    override suspend fun invoke(scope: CoroutineScope): SyncResult {
        // Logs the type, the entity id and the settings at error level under the repository's tag.
        ErrorReporter.e("PushNotificationRepositoryImpl") { "setPreference for $type, entityId: $entityId and setting $settings" }
        val preference = Preference(type, entityId, settings)
        val result = repository.pnsPreferencesSettingsUseCase.updatePreference(preference)
        return repository.storePreference(result, type, entityId)
    }
}
