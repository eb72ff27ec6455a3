package app.user2

import auth.ProviderAdapter
import inject.Provider
import app.user3.UserRepository

class UserDataSourceAdapter(
    private val userRepository: Provider
) : ProviderAdapter {

    override suspend fun refreshToken(): UserOperationResult {
        // The provider's result is cast to UserRepository, so any other type fails with a
        // ClassCastException.
        return (userRepository.get() as UserRepository).getPushSyncToken()
    }
}
