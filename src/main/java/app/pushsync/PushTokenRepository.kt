package app.pushsync

/**
 * The sync token that links this device's push registration to the user's account; null when
 * none is stored.
 */
interface PushTokenRepository {
    suspend fun getToken(): String?

    /** A null token removes the stored one. */
    suspend fun saveToken(token: String?)
}
