/*
 * Supplies a push sync token by casting the provided object to UserRepository on each refresh
 * call.
 */
package app.user2

import adapter.ProviderAdapter
import javax.inject.Provider
import app.user3.UserRepository

class UserDataSourceAdapter(
    private val userRepository: Provider<*>
) : ProviderAdapter {

    override suspend fun refreshToken(): String? {
        return (userRepository.get() as UserRepository).getPushSyncToken()
    }
}
