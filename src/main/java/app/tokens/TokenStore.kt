package app.tokens

/**
 * The push side of the user's account: the device's push token the account is paired with, and
 * the sync token the server answers the pairing with (null once the user logs out or deletes the
 * account).
 */
interface TokenStore {
    suspend fun getPushToken(): String?

    suspend fun setPushToken(token: String?)
}

/** [TokenStore] under the name the DI graph hands it out by. */
typealias TokensRepository = TokenStore
