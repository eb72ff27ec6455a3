package push.tokens

import kotlinx.coroutines.flow.Flow

/**
 * The device's push tokens as the push server knows them: registering new tokens, keeping the
 * server in step with the signed-in user and the global notification switch, and the auth token
 * the server hands back.
 */
interface SettingsDataSource {

    /** Stores a secondary FCM token registered under the given project id. */
    suspend fun registerToken(token: String, authToken: String)

    /** Re-sends the tokens under the given user id; false when it matches the last synced one or the request fails. */
    suspend fun refreshStoredToken(authToken: String): Boolean

    /** The auth token last returned by the push server, or null when none was received yet. */
    suspend fun getAuthToken(): String?

    /** Stores a new primary FCM token. */
    suspend fun removeToken(authToken: String)

    /** Tells the server when the app's notifications were switched on or off since the last sync. */
    suspend fun syncGlobalNotifications()

    /** Forgets the stored push tokens. */
    fun resetTokens()

    /** Each auth token the server returns. */
    fun getTokensFlow(): Flow<String>

    /** Runs after each token update, registration or settings sync. */
    fun setCallback(callback: () -> Unit)

    /** Brings the token type and the user id on the server in step with this app. */
    suspend fun syncTokenCount()
}
