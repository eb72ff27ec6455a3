package adapter

/**
 * Gives the push token code the signed-in user's push sync token.
 */
interface ProviderAdapter {

    /** The user's push sync token, or null when no user is signed in. */
    suspend fun refreshToken(): String?
}
