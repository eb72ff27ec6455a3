/*
 * Wraps a subscribe call for one fixed list of preferences as a suspend function taking a
 * coroutine scope, so the repository runs it on demand.
 */
package app.push5

import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.CoroutineScope

class LoadPreferencesCoroutine(
    private val repository: PushNotificationRepositoryImpl,
    private val entities: List<Preference>
) : suspend (CoroutineScope) -> SyncResult {

    override suspend fun invoke(scope: CoroutineScope): SyncResult {
        return repository.subscribePreferences(entities)
    }
}
