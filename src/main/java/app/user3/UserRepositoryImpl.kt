/*
 * Implements the user repository on top of retrying network calls, a local current-user store, a
 * content loader and two push-token stores. Both sign-in paths call the network, save the user
 * only on a complete success, forward any terms links to the terms-status stream, and then try to
 * pair push accounts. The auth token is rebuilt on each call from the stored user's id and hash,
 * so requests that need a token fail early when no user is stored. Action results go through a
 * conflated channel into an eagerly shared flow, while a separate boolean state flow holds the
 * sync flag.
 */
package app.user3

import app.auth.UserActionType
import app.auth.UserLastAction
import app.pushsync.PushTokenRepository
import app.terms.AcceptTermsData
import app.terms.AcceptTermsResponseData
import app.terms.ResetPasswordParams
import app.model7.UserFromSocialNetwork
import app.terms.AuthRequest
import app.terms.BaseUserData
import app.terms.LoginData
import app.terms.MarketingApprovalData
import app.terms.RegistrationInput
import app.terms.ResponseStatusData
import app.terms.LoginRequest
import app.terms.SyncPushToken
import app.terms.TermsUserResponseData
import app.terms.TokenRequest
import app.tokens.TokenStore
import app.transaction.SelectionStore as UserDao
import app.content.loading.ContentLoader as AppDataDao
import encoding.EncodedBytes
import eu.ralravik.multiplatform.user.common.ResponseStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import reporting.ErrorReporter
import terms.Terms
import terms2.TermsUserData
import app.http.RetryPolicyProvider as UserUseCaseRetry

internal class UserRepositoryImpl(
    private val registrationNetworkUseCase: UserUseCaseRetry<RegistrationInput, ResponseStatusData>,
    private val loginViaEmailNetworkUseCase: UserUseCaseRetry<RegistrationInput, LoginData>,
    private val loginViaSocialNetworkUseCase: UserUseCaseRetry<LoginRequest, LoginData>,
    private val logoutNetworkUseCase: UserUseCaseRetry<BaseUserData, ResponseStatusData>,
    private val deleteAccountNetworkUseCase: UserUseCaseRetry<BaseUserData, ResponseStatusData>,
    private val getTermsNetworkUseCase: UserUseCaseRetry<AuthRequest, TermsUserResponseData>,
    private val resetPasswordNetworkUseCase: UserUseCaseRetry<ResetPasswordParams, ResponseStatusData>,
    private val acceptTermsNetworkUseCase: UserUseCaseRetry<AcceptTermsData, AcceptTermsResponseData>,
    private val marketingApprovalNetworkUseCase: UserUseCaseRetry<MarketingApprovalData, ResponseStatusData>,
    private val pushNotificationSyncTokenNetworkUseCase: UserUseCaseRetry<TokenRequest, SyncPushToken>,
    private val userPushTokensManager: () -> TokenStore,
    private val userDao: UserDao,
    private val appDataDao: AppDataDao,
    private val userSettings: PushTokenRepository,
    defaultDispatcher: CoroutineDispatcher
) : UserRepository {
    /**
     * The launched work (pairing, terms-status sends, pairing requests) runs here on the injected
     * dispatcher, and so does the eager sharing of both result flows.
     */
    private val scope: CoroutineScope = CoroutineScope(defaultDispatcher)
    /**
     * Conflated: send never suspends, and an unread value is replaced by the next one, so only the
     * latest action waits for a reader.
     */
    private val loginResultEvents = Channel<UserLastAction>(Channel.CONFLATED)
    private val messageEvents = Channel<TermsStatus>(Channel.CONFLATED)
    private val refreshEvents = Channel<UserLastAction>(Channel.CONFLATED)

    private val loggedInState = MutableStateFlow<Boolean>(false)
    private val loggedIn: StateFlow<Boolean> = loggedInState

    /**
     * receiveAsFlow fans out, so with several collectors each terms status reaches only one of
     * them.
     */
    private val messageFlow: Flow<TermsStatus> = messageEvents.receiveAsFlow()
    private val loginResultFlow: SharedFlow<UserLastAction> =
        refreshEvents.receiveAsFlow().shareIn(scope, SharingStarted.Eagerly)

    /**
     * Eager sharing with no replay drains the channel at once, so actions sent while nobody
     * collects are lost and late subscribers see only later actions.
     */
    private val loginResultStates: SharedFlow<UserLastAction> =
        loginResultEvents.receiveAsFlow().shareIn(scope, SharingStarted.Eagerly)

    /**
     * With no replay and no buffer, emit waits until every current subscriber has the value, and
     * with no subscribers the Unit is dropped.
     */
    private val pairingRequests = MutableSharedFlow<Unit>()
    private val pairingRequestFlow: SharedFlow<Unit> = pairingRequests.asSharedFlow()


    suspend fun logoutThen(block: (ResponseStatus) -> Unit) {
        block(logout())
    }

    /**
     * Returns null without a network call when no local push token is stored; otherwise it posts
     * the auth token with the push token and returns whatever sync token the response carries,
     * which may be null.
     */
    private suspend fun pairPushAccount(authState: UserRepository.AuthState.Token): String? {
        val token = userPushTokensManager().getPushToken()
        if (token.isNullOrBlank()) return null

        val requestData = TokenRequest.Post(authState.token, token)
        // Link account
        val response = pushNotificationSyncTokenNetworkUseCase.retry(requestData)

        return response.syncToken
    }

    /**
     * First asks the server for an existing sync token with a GET, and only if none comes back
     * tries to create one through pairPushAccount. It then stores the result in both token stores.
     */
    private suspend fun pairWithUserIfNeeded() {
        ErrorReporter.reportError("UserRepository") { "Try to pair push accounts" }

        val user = getAuthState()

        if (user !is UserRepository.AuthState.Token) {
            ErrorReporter.reportError("UserRepository") { "User not logged in" }

            // Clearing both stores together keeps the settings copy and the token manager in
            // agreement when no user is logged in.
            userSettings.saveToken(null)
            userPushTokensManager().setPushToken(null)
            return
        }

        val requestData: TokenRequest = TokenRequest.Get(user.token)
        val tokenResponse = pushNotificationSyncTokenNetworkUseCase.retry(requestData)

        var existingToken = tokenResponse.syncToken
        if (existingToken == null) {
            // Try to create push account
            existingToken = pairPushAccount(user)
        }

        // Both stores get the same value, which is null when neither the GET nor the POST returned
        // a token.
        userSettings.saveToken(existingToken)
        userPushTokensManager().setPushToken(existingToken)
    }

    override suspend fun getPushSyncToken(): String? = userSettings.getToken()

    override fun getCurrentUser(): User? {
        val user = userDao.currentUser()
        return User.fromUserDto(user)
    }

    /**
     * The cast throws if the loader returns a non-null value that is not a String.
     */
    override suspend fun loadUser() = appDataDao.load() as String?

    override suspend fun updateEmail(email: String) {
        appDataDao.loadNamed(email)
    }

    override suspend fun updateSettings(settings: UserLastAction) {
        // For example, LOGGED_IN with SUCCESS or REQUIRE_TERMS_AGREE is published unchanged and
        // sync is enabled, while LOGGED_IN with NETWORK_ERROR is published as ERROR and sync is
        // disabled.
        val action = if (settings.response in listOf<ResponseStatus>(ResponseStatus.SUCCESS, ResponseStatus.REQUIRE_TERMS_AGREE)) {
            settings
        } else {
            settings.copy(userAction = UserActionType.ERROR)
        }
        loginResultEvents.send(action)
        // Sync follows the published action, so a LOGGED_IN action that was downgraded
        // to ERROR above does not enable sync.
        val loggedIn = action.userAction == UserActionType.LOGGED_IN
        setSyncEnabled(loggedIn)
    }

    /**
     * Returns false without a network call when no user is stored; otherwise true only for a
     * SUCCESS status.
     */
    override suspend fun updateMarketingApproval(utmParameter: Boolean, gdpr: Boolean?): Boolean {
        val user = getAuthState()
        if (user !is UserRepository.AuthState.Token)
            return false
        val requestData = MarketingApprovalData(user.token, utmParameter, gdpr)
        val result = marketingApprovalNetworkUseCase.retry(requestData)
        return result.responseStatus == ResponseStatus.SUCCESS
    }

    override fun observeUserState(): Flow<UserState> {
        val source = userDao.observeUser()
        return UserStateFlow(source)
    }

    override fun observeTermsStatus(): Flow<TermsStatus> = messageFlow

    /**
     * This is fire and forget. The check reads the stored user and the stored sync token, not the
     * sync flag.
     */
    override fun startAccountsPairing() {
        scope.launch {
            // Pairing only runs for a logged-in user without a stored sync token
            if (isLoggedIn() && getPushSyncToken() == null) {
                pairWithUserIfNeeded()
                return@launch
            }
            ErrorReporter.reportError("UserRepository") { "Accounts pairing not required." }
        }
    }

    /**
     * Pairing runs whatever the login result. With no stored user it just clears both push-token
     * stores, and a previously stored user is used as-is. A missing status is reported as
     * NETWORK_ERROR.
     */
    override suspend fun signIn(
        email: String,
        password: String
    ): ResponseStatus {
        val result = loginViaEmailNetworkUseCase.retry(RegistrationInput(email, password))
        // A successful result that lacks either id or hash saves nothing.
        if (result.isSuccessful && result.id != null && result.hash != null) {
            val newUser = User(result.id, result.hash, email, null)
            saveUser(newUser)
        }
        result.responseStatus.termsLinks?.let { messageEvents.send(it) }
        pairWithUserIfNeeded()
        return result.responseStatus.responseStatus ?: ResponseStatus.NETWORK_ERROR
    }

    override fun observeLoggedIn(): StateFlow<Boolean> = loggedIn

    /**
     * Returns NETWORK_ERROR without a network call when no user is stored. Push tokens are cleared
     * whatever the outcome, but the user record is removed only on SUCCESS, unlike logout, which
     * clears everything only on success.
     */
    override suspend fun deleteAccount(): ResponseStatus {
        val user = getCurrentUser()
            ?: return ResponseStatus.NETWORK_ERROR
        val baseUserData = BaseUserData(user.id, user.hash)
        val result = deleteAccountNetworkUseCase.retry(baseUserData)
        userSettings.saveToken(null)
        userPushTokensManager().setPushToken(null)
        if (result.responseStatus == ResponseStatus.SUCCESS) {
            userDao.save(null)
        }
        return result.responseStatus ?: ResponseStatus.NETWORK_ERROR
    }

    /**
     * The token is the base64 form of the UTF-8 bytes of id, a colon and hash, so id 7 with hash
     * ab encodes the text 7:ab. A null encoding result counts as not logged in.
     */
    override fun getAuthState(): UserRepository.AuthState {
        userDao.currentUser()?.let { user ->
            val result = EncodedBytes.fromUtf8(user.id + ":" + user.hash).base64()
            if (result != null) {
                return UserRepository.AuthState.Token(result)
            }
        }
        return UserRepository.AuthState.NotLoggedIn
    }

    override fun observeLastAction(): SharedFlow<UserLastAction> = loginResultStates

    override fun observeAccount(): SharedFlow<UserLastAction> = loginResultFlow

    /**
     * Checks only the stored user. The flow from observeLoggedIn follows the sync flag, so the two
     * can disagree.
     */
    override fun isLoggedIn(): Boolean = getCurrentUser() != null

    /**
     * Also written by updateSettings after each published action, so a later action can override a
     * value set here.
     */
    override fun setSyncEnabled(enabled: Boolean) {
        loggedInState.value = enabled
    }

    override suspend fun logout(): ResponseStatus {
        val user = getCurrentUser()
            ?: return ResponseStatus.NETWORK_ERROR
        val baseUserData = BaseUserData(user.id, user.hash)
        val result = logoutNetworkUseCase.retry(baseUserData)
        if (result.responseStatus == ResponseStatus.SUCCESS) {
            userDao.save(null)
            userSettings.saveToken(null)
            userPushTokensManager().setPushToken(null)
        }
        return result.responseStatus ?: ResponseStatus.NETWORK_ERROR
    }

    /**
     * Returns null without a network call when no user is stored.
     */
    override suspend fun acceptTerms(
        privacyPolicy: String,
        termsOfUse: String
    ): Terms? {
        val authState = getAuthState()
        if (authState !is UserRepository.AuthState.Token)
            return null
        val data = AcceptTermsData(authState.token, termsOfUse, privacyPolicy)
        val response = acceptTermsNetworkUseCase.retry(data)
        val terms = response.terms
        // When the response has no terms, ACCEPTED_TERMS is published with NETWORK_ERROR, which
        // updateSettings turns into an ERROR action.
        val status = terms?.status ?: ResponseStatus.NETWORK_ERROR
        updateSettings(UserLastAction(UserActionType.ACCEPTED_TERMS, status))
        return response.terms
    }

    /**
     * Exactly one callback runs. With no stored user, onError gets LOGIN_MISMATCH and no request
     * is made; otherwise the GET_TERMS action is published before either callback runs.
     */
    override suspend fun loadTerms(
        terms: (TermsUserData) -> Unit,
        onError: (ResponseStatus) -> Unit
    ) {
        val authState = getAuthState()
        if (authState !is UserRepository.AuthState.Token)
            return onError(ResponseStatus.LOGIN_MISMATCH)
        val response = getTermsNetworkUseCase.retry(AuthRequest(authState.token))
        updateSettings(UserLastAction(UserActionType.GET_TERMS, response.responseStatus))
        val terms1 = response.termsUserData
        if (terms1 != null) {
            terms(terms1)
        } else {
            onError(response.responseStatus)
        }
    }

    /**
     * Registration only returns the status: it neither saves a user nor starts pairing.
     */
    override suspend fun registerUser(
        email: String,
        password: String
    ): ResponseStatus {
        val result = registrationNetworkUseCase.retry(RegistrationInput(email, password))
        return result.responseStatus
    }

    /**
     * The returned Job completes once every subscriber present at that moment has received the
     * request, so joining it waits for delivery.
     */
    override fun requestPairing(): Job = scope.launch { pairingRequests.emit(Unit) }

    override fun observePairingRequests(): SharedFlow<Unit> = pairingRequestFlow

    override fun saveUser(user: User?) {
        userDao.save(user?.toUserDto())
    }

    /**
     * Follows the same steps as signIn, but the saved user takes its email and nickname from the
     * social request.
     */
    override suspend fun signInViaSocial(request: UserFromSocialNetwork): ResponseStatus {
        val result = loginViaSocialNetworkUseCase.retry(LoginRequest(request))
        if (result.isSuccessful && result.id != null && result.hash != null) {
            val newUser = User(result.id, result.hash, request.email, request.nickname)
            saveUser(newUser)
        }
        result.responseStatus.termsLinks?.let { messageEvents.send(it) }
        pairWithUserIfNeeded()
        return result.responseStatus.responseStatus ?: ResponseStatus.NETWORK_ERROR
    }

    /**
     * Launched because this method does not suspend. As the channel is conflated, quick successive
     * calls can leave only the last status for a slow reader.
     */
    override fun updateTermsStatus(privacy: String?, terms: String?) {
        scope.launch { messageEvents.send(TermsStatus(privacy, terms)) }
    }

    /**
     * The reset request's status is returned directly, with no local state change.
     */
    override suspend fun requestPasswordReset(email: String): ResponseStatus =
        resetPasswordNetworkUseCase.retry(ResetPasswordParams(email)).responseStatus
}
