package app.push

/**
 * What the push service keeps on the device: the stored push tokens (primary and secondary FCM,
 * APNs), the auth and sync tokens the server hands out, the user id and token type the tokens
 * were last registered with, the global notifications switch last sent, the time of the last
 * preferences sync and the one-time migration flag.
 */
interface PushSettings {
    suspend fun getParentProjectId(): Int?

    suspend fun setParentProjectId(id: Int)

    suspend fun getAuthToken(): String?

    suspend fun setAuthToken(token: String)

    suspend fun getSyncToken(): String?

    /** A null or blank token removes the stored one. */
    suspend fun setSyncToken(token: String?)

    suspend fun isMigrationDone(): Boolean

    suspend fun setMigrationDone()

    suspend fun getPrimaryToken(): PushToken.FcmToken.PrimaryToken?

    suspend fun savePushToken(token: String)

    suspend fun saveApnsPushToken(token: String)

    suspend fun getSecondaryToken(): PushToken.FcmToken.SecondaryToken?

    suspend fun saveSecondaryToken(token: String, projectId: String)

    suspend fun getApnsToken(): PushToken.ApnsToken?

    /** The first stored of the primary, the secondary and the APNs token. */
    suspend fun getPushToken(): PushToken?

    /** Drops the push, auth and sync tokens; the other values stay. */
    suspend fun clearTokens()

    suspend fun getPrefsSyncTime(): Long

    suspend fun saveSyncTime(time: Long)

    suspend fun getGlobalNotificationsEnabled(): Boolean?

    suspend fun setGlobalNotificationsEnabled(enabled: Boolean)

    /** The user id the stored tokens were last registered under. */
    suspend fun getUserId(): String?

    suspend fun setUserId(id: String)

    /** The token type the stored tokens were last registered with. */
    suspend fun getTokenType(): Int?

    suspend fun setTokenType(type: Int)
}
