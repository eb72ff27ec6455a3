package app.tokens

import app.push.PushSettings

/**
 * The [TokenStore] the user account pairs through: the device's push token is the first one the
 * push settings hold, and the sync token the server answers with is kept as their sync token.
 */
class PushSettingsTokenStore(
    private val pushSettings: PushSettings,
) : TokenStore {
    override suspend fun getPushToken(): String? = pushSettings.getPushToken()?.token

    override suspend fun setPushToken(token: String?) = pushSettings.setSyncToken(token)
}
