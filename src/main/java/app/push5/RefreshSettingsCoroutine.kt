/*
 * Syncs the token count first and then the global notification state, both through the
 * repository's tokensRepository, and returns nothing.
 */
package app.push5

import kotlinx.coroutines.CoroutineScope

class RefreshSettingsCoroutine(
    private val repository: PushNotificationRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.tokensRepository.syncTokenCount()
        repository.tokensRepository.syncGlobalNotifications()
    }
}
