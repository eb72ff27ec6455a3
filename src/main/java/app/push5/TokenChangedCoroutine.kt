/*
 * Handles a changed auth token. It logs with the token masked and syncs server preferences again.
 * It then calls the synced listener and marks syncJob complete last, after the listener has
 * returned.
 */
package app.push5

import reporting.ErrorReporter
import kotlinx.coroutines.CoroutineScope

class TokenChangedCoroutine(
    private val repository: PushNotificationRepositoryImpl,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ErrorReporter.e("PushNotificationRepositoryImpl") { "Authorisation token changed. Token: *** -> sync preference" }
        repository.syncServerPreferences()
        repository.onPreferencesSynced.invoke()
        repository.syncJob.complete()
    }
}
