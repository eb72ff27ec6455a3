/*
 * Keeps this device's push tokens registered with a remote tokens service and mirrors the
 * service's replies into PushSettings. Each public suspend entry point takes one Mutex, so a read
 * of stored state, the network call and the writes that follow do not interleave with another
 * entry point. Incoming tokens go through handleTokenUpdate, which updates the stored token of
 * that kind or, when none is stored, registers the full token set. Any authToken in a reply passes
 * through storeAuthToken, which saves it and emits it to flow collectors.
 */
package push.tokens

import app.lifecycle6.ProjectId
import app.fetch2.PnsRequestHolder
import app.fetch2.TokenUploader
import app.fetch2.TokensApi
import app.http.isSuccessful
import app.http.requireBody
import reporting.ErrorReporter
import app.push5.EnabledProvider
import app.push.PushSettings
import app.push.PushToken
import adapter.ProviderAdapter
import eu.ralravik.multiplatform.libs.push.network.TokensResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokensRepository(
    private val tokenType: ProjectId,
    private val globalAppNotificationsEnabled: EnabledProvider,
    private val pushSettings: PushSettings,
    private val userInfoProvider: ProviderAdapter,
    private val pnsTokensUseCase: TokenUploader,
    private val pnsTokensGetUseCase: PnsRequestHolder,
    private val pnsTokensUpdateUseCase: TokensApi,
    private val tokenList: PushTokensBuilder,
) : SettingsDataSource {

    /**
     * Kotlin's Mutex is not reentrant, so the private helpers never lock again; they only run
     * inside an entry point's withLock block.
     */
    private val mutex = Mutex()

    /**
     * Set without the mutex; a later setCallback replaces the earlier one.
     */
    private var callback: (() -> Unit)? = null

    /**
     * Created with no replay, so collectors only see auth tokens emitted after they subscribe.
     */
    private val mutableTokensFlow = MutableSharedFlow<String>()
    private val tokensFlow: Flow<String> = mutableTokensFlow.asSharedFlow()

    /**
     * The authToken argument is stored as the secondary token's projectId and is not sent as a
     * path.
     */
    override suspend fun registerToken(token: String, authToken: String) {
        mutex.withLock {
            handleTokenUpdate(
                token = PushToken.FcmToken.SecondaryToken(
                    token = token,
                    projectId = authToken,
                ),
                expiredToken = pushSettings.getSecondaryToken(),
            )
        }
    }

    /**
     * Returns false without a request when authToken already matches the stored user id; otherwise
     * it returns whether the upload succeeded.
     */
    override suspend fun refreshStoredToken(authToken: String) = mutex.withLock {
        if (authToken != pushSettings.getUserId()) {
            refreshTokens(authToken)
        } else false
    }

    private suspend fun refreshTokens(authToken: String): Boolean {
        // skipTokens is null here, so the builder gets no token to leave out; sendPush is the
        // inverse of the enabled flag, so enabled true sends false.
        val newTokensBody = tokenList.createTokensBodies(
            skipTokens = null,
            cultureId = tokenType.projectId,
            sendPush = !globalAppNotificationsEnabled.isEnabled()
        )
        val response = pnsTokensUseCase.uploadTokens(newTokensBody, authToken)

        if (!response.isSuccessful) return false

        (response.requireBody() as TokensResponse).authToken?.let { storeAuthToken(it) }

        // Saved only after success, so a failed upload keeps the old id and the next
        // refreshStoredToken call retries.
        pushSettings.setUserId(authToken)

        return true
    }

    private suspend fun handleTokenUpdate(token: PushToken, expiredToken: PushToken?) {
        when {
            // A token equal to the stored one is logged and skipped, and the callback does not
            // run.
            token == expiredToken -> {
                ErrorReporter.e(TAG) { "${token::class} Token: ${token.token} is already stored" }
                return
            }
            // A stored token of the same kind is replaced in place; with none stored, the full set
            // is uploaded under the user provider's refresh token, or under an empty string when
            // that is null.
            expiredToken != null -> updateToken(token, expiredToken)
            else -> registerPushToken(token, userInfoProvider.refreshToken().orEmpty())
        }

        // Runs whenever the duplicate branch is not taken, whether or not the request inside
        // succeeded.
        callback?.invoke()
    }

    private suspend fun syncNotificationSettings(tokenProvider: Int) {
        // Read before the request, so the stored flag matches the value sent alongside this
        // priority change.
        val globalNotificationsEnabled = globalAppNotificationsEnabled.isEnabled()
        val response = pnsTokensUpdateUseCase.updatePriority(tokenProvider)

        if (!response.isSuccessful) return

        (response.requireBody() as TokensResponse).authToken?.let { storeAuthToken(it) }

        pushSettings.setGlobalNotificationsEnabled(globalNotificationsEnabled)
        pushSettings.setTokenType(tokenProvider)

        callback?.invoke()
    }

    /**
     * Locked so a reader never sees the auth token midway through an update.
     */
    override suspend fun getAuthToken() = mutex.withLock {
        pushSettings.getAuthToken()
    }

    private suspend fun updateToken(pushToken: PushToken, expiredToken: PushToken) {
        val response = pnsTokensUpdateUseCase.updateTokenAndSecret(pushToken.token, expiredToken.token)

        if (!response.isSuccessful) {
            ErrorReporter.e(TAG) {
                "Token update failed. Status code: ${response.statusCode}. " +
                    "Expired token: $expiredToken -> $pushToken"
            }
            return
        }

        // A successful reply without authToken throws IllegalStateException; withLock still
        // releases the mutex.
        val responseAuthToken = checkNotNull((response.requireBody() as TokensResponse).authToken)

        setPushToken(pushToken, responseAuthToken)
    }

    /**
     * Takes the same path as registerToken, but with the argument wrapped as a PrimaryToken and
     * compared against the stored primary token.
     */
    override suspend fun removeToken(authToken: String) {
        mutex.withLock {
            handleTokenUpdate(
                token = PushToken.FcmToken.PrimaryToken(
                    token = authToken,
                ),
                expiredToken = pushSettings.getPrimaryToken()
            )
        }
    }

    override suspend fun syncGlobalNotifications() {
        mutex.withLock {
            val isGlobalNotificationsEnabled = globalAppNotificationsEnabled.isEnabled()

            if (isGlobalNotificationsEnabled != pushSettings.getGlobalNotificationsEnabled()) {
                // Sends the negation of the live flag, so enabled true sends false. The stored
                // flag changes only on success, so a failure is retried on the next call.
                val response = pnsTokensUpdateUseCase.updateMessagingEnabled(!isGlobalNotificationsEnabled)

                if (!response.isSuccessful) return

                (response.requireBody() as TokensResponse).authToken?.let { storeAuthToken(it) }

                pushSettings.setGlobalNotificationsEnabled(isGlobalNotificationsEnabled)
            }
        }
    }

    override fun resetTokens() {
        // Fire-and-forget: this returns before the tokens are cleared, and the clear waits its
        // turn on the mutex.
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                ErrorReporter.e(TAG) { "Reset pushSettings tokens" }
                pushSettings.clearTokens()
            }
        }
    }

    override fun getTokensFlow(): Flow<String> = tokensFlow

    override fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /**
     * Priority sync runs first when the stored token type differs from the project id. The token
     * refresh follows when the stored user id differs from the current refresh token.
     */
    override suspend fun syncTokenCount() = mutex.withLock {
        if (pushSettings.getTokenType() != tokenType.projectId) syncNotificationSettings(tokenType.projectId)

        val userId = userInfoProvider.refreshToken().orEmpty()
        if (pushSettings.getUserId() != userId) refreshTokens(userId)
    }

    private suspend fun registerPushToken(pushToken: PushToken, authToken: String) {
        val response = pnsTokensUseCase.uploadTokens(
            tokens = tokenList.createTokensBodies(
                skipTokens = pushToken,
                cultureId = tokenType.projectId,
                sendPush = !globalAppNotificationsEnabled.isEnabled()
            ),
            path = authToken,
        )

        if (!response.isSuccessful) {
            ErrorReporter.e(TAG) { "Token registration failed. Status code: ${response.statusCode}. Token: $pushToken." }
            return
        }

        val tokenResponse = response.requireBody() as TokensResponse
        val responseAuthToken = tokenResponse.authToken

        ErrorReporter.e(TAG) { "Token registration succeed. PushToken: $pushToken." }

        setPushToken(pushToken, checkNotNull(responseAuthToken))

        // Stored after success, so syncTokenCount then finds both values current and makes no
        // request.
        pushSettings.setTokenType(tokenType.projectId)
        pushSettings.setUserId(authToken)
    }

    /**
     * Takes no lock itself; the saved auth token and the flow emission happen in this order.
     */
    suspend fun storeAuthToken(authToken: String) {
        pushSettings.setAuthToken(authToken)
        mutableTokensFlow.emit(authToken)
    }

    private suspend fun setPushToken(pushToken: PushToken, responseAuthToken: String) {
        // The auth token is stored before the push token, and each PushToken subtype goes to its
        // own setting.
        storeAuthToken(responseAuthToken)
        when (pushToken) {
            is PushToken.ApnsToken -> pushSettings.saveApnsPushToken(pushToken.token)
            is PushToken.FcmToken.PrimaryToken -> pushSettings.savePushToken(pushToken.token)
            is PushToken.FcmToken.SecondaryToken -> pushSettings.saveSecondaryToken(
                token = pushToken.token,
                projectId = pushToken.projectId,
            )
        }
    }

    companion object {
        private const val TAG = "TokensRepository"
    }
}
