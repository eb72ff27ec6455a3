/*
 * Turns the stored push tokens into request bodies, one per token. createTokensBodies collects up
 * to three tokens from PushSettings and can swap in a token from the caller. It then maps each
 * token through createTokensBody, which derives the app id suffix and the service name from the
 * token's type. The configured pushServiceType only affects FCM tokens.
 */
package push.tokens

import eu.ralravik.multiplatform.libs.push.network.TokensBodySet
import app.push.PushSettings
import app.push.PushToken
import app.push5.MessagingProvider
import app.lifecycle6.PackageName

public class PushTokensBuilder(
    private val pushSettings: PushSettings,
    private val appId: PackageName,
    private val pushServiceType: MessagingProvider
) {

    public suspend fun createTokensBodies(
        skipTokens: PushToken?,
        cultureId: Int,
        sendPush: Boolean? = null
    ): List<TokensBodySet> {
        // listOfNotNull drops absent tokens. With nothing stored and no skipTokens, the result is
        // an empty list.
        val tokens = listOfNotNull(pushSettings.getApnsToken(), pushSettings.getPrimaryToken(), pushSettings.getSecondaryToken())
        // Runtime classes are compared exactly, so a given PrimaryToken replaces only a stored
        // PrimaryToken. The given token is always appended last. If no stored token matches its
        // class, the list grows by one.
        return if (skipTokens == null) {
            tokens.map { createTokensBody(it, cultureId, sendPush) }
        } else {
            // Swap the stored token of the same type for the given one
            tokens
                .filter { it::class != skipTokens::class }
                .plus(skipTokens)
                .map { createTokensBody(it, cultureId, sendPush) }
        }
    }

    private fun createTokensBody(
        token: PushToken,
        cultureId: Int,
        sendPush: Boolean?
    ): TokensBodySet {
        return TokensBodySet(
            token = token.token,
            projectId = cultureId,
            appId = appId.packageName + token.keySuffix,
            service = getServiceType(token).name,
            disabled = sendPush
        )
    }

    /**
     * An FCM token is reported as HPK only when the configured provider is HPK. For example, with
     * APNS configured, an FcmToken maps to FCM.
     */
    private fun getServiceType(token: PushToken): MessagingProvider {
        return when (token) {
            is PushToken.ApnsToken -> MessagingProvider.APNS
            is PushToken.FcmToken -> pushServiceType.takeIf { it == MessagingProvider.HPK } ?: MessagingProvider.FCM
        }
    }

    /**
     * Only a secondary token changes the app id: package "a.b" with projectId 7 becomes "a.b:7".
     * All other tokens use the bare package name.
     */
    private val PushToken.keySuffix: String
        get() = when (this) {
            is PushToken.ApnsToken, is PushToken.FcmToken.PrimaryToken -> ""
            is PushToken.FcmToken.SecondaryToken -> ":$projectId"
        }
}
