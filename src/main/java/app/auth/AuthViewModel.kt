/*
 * Turns authentication events from the UI into user-repository calls and publishes a loading and
 * result state for the view. onViewEvent launches each event on the view-model scope, or on a
 * private background scope once that one is inactive, and dispatchEvent routes it to one handler.
 * Every handler runs inside runRequest, which publishes loading, awaits the repository's status
 * and then publishes it. All handlers except terms acceptance also store the outcome as the user's
 * last action in settings, and most send analytics. Both login paths set waitingForDataSync, and
 * observeUserSession clears it whenever the logged-in flow emits.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.analytics2.AnalyticsEvent.AnalyticsParam.ERROR
import app.analytics2.AnalyticsEvent.AnalyticsParam.PROVIDER
import app.analytics2.AnalyticsEvent.LoginType
import app.analytics2.AnalyticsEvent.LoginType.EMAIL
import app.analytics2.AnalyticsEvent.AnalyticsEventType.USER_ACCOUNT_DELETE
import app.analytics2.AnalyticsEvent.AnalyticsEventType.USER_LOGIN_ERR
import app.analytics2.AnalyticsEvent.AnalyticsEventType.USER_LOGIN_NO_ERR
import app.analytics2.AnalyticsEvent.AnalyticsEventType.USER_LOGOUT
import app.analytics2.AnalyticsEvent.AnalyticsEventType.USER_PASSWORD_SCREEN_NO_ERR
import app.analytics2.AnalyticsEvent.AnalyticsEventType.USER_REG_ERR
import app.analytics2.AnalyticsEvent.AnalyticsEventType.USER_REG_NO_ERR
import app.analytics2.AnalyticsLogger
import app.auth.UserActionType.DELETED
import app.auth.UserActionType.LOGGED_IN
import app.auth.UserActionType.LOGGED_OUT
import app.auth.UserActionType.REGISTERED
import app.auth.UserActionType.RESET_PASSWORD
import app.model7.UserFromSocialNetwork
import app.user3.UserRepository
import org.koin.core.component.KoinComponent
import eu.ralravik.multiplatform.user.common.ResponseStatus
import eu.ralravik.multiplatform.user.common.ResponseStatus.SUCCESS
import eu.ralravik.multiplatform.user.common.ResponseStatus.NETWORK_ERROR
import viewstate.BaseViewState

class AuthViewModel(
    private val viewModelScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val analytics: () -> AnalyticsLogger
) : BaseViewState<UserViewState, Any>, KoinComponent {
    /**
     * SupervisorJob keeps one failing event on this fallback scope from cancelling the others
     * launched on it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Internal, so code in the same module can write it, while the view reads only the read-only
     * state view below.
     */
    internal val mutableState = MutableStateFlow(
        UserViewState(loading = false, waitingForDataSync = false)
    )
    override val state = mutableState.asStateFlow()

    /**
     * Callers must pass an AuthEvent; any other type makes the cast throw ClassCastException.
     */
    override fun handleEvent(event: Any) = onViewEvent(event as AuthEvent)

    // Events still get handled on an own scope once the view model scope is no longer active.
    fun onViewEvent(viewEvent: AuthEvent) {
        if (viewModelScope.isActive) {
            viewModelScope.launch { dispatchEvent(viewEvent) }
        } else {
            scope.launch { dispatchEvent(viewEvent) }
        }
    }

    private suspend fun dispatchEvent(event: AuthEvent) {
        // Each AuthEvent subtype maps to exactly one handler, so a new subtype needs a branch
        // here.
        when (event) {
            is AuthEvent.RegisterUser -> registerWithEmail(event.email, event.password)
            is AuthEvent.LoginUser -> loginWithEmail(event.email, event.password)
            is AuthEvent.LoginSocialUser -> loginWithSocialUser(event.userFromSocialNetwork)
            AuthEvent.LogoutUser -> logout()
            AuthEvent.DeleteUser -> deleteUser()
            is AuthEvent.ResetPassword -> resetPassword(event.email)
            is AuthEvent.AcceptTerms -> acceptTerms(event.privacyPolicy, event.termsOfUse)
        }
    }

    /**
     * The result is saved as the last action even on failure, but the delete is tracked only on
     * SUCCESS.
     */
    private suspend fun deleteUser() = runRequest(false) {
        (userRepository.deleteAccount().also {
            if (it == SUCCESS) analytics().trackUserProperty(
                USER_ACCOUNT_DELETE
            )
        }).also { userRepository.updateSettings(UserLastAction(DELETED, it)) }
    }

    private suspend fun runRequest(
        waitingForDataSync: Boolean,
        block: suspend () -> ResponseStatus
    ) {
        // Each state is built fresh rather than copied, so any field not passed here takes its
        // constructor default.
        mutableState.value = UserViewState(
            loading = true,
            waitingForDataSync = waitingForDataSync
        )
        // The flag passed in stays in the final state, so after a login it remains true until
        // observeUserSession sees an emission or another request passes false.
        val result = block()
        mutableState.value = UserViewState(
            loading = false,
            waitingForDataSync = waitingForDataSync,
            status = result
        )
    }

    private suspend fun loginWithSocialUser(userFromSocialNetwork: UserFromSocialNetwork) =
        runRequest(true) {
            (userRepository.signInViaSocial(userFromSocialNetwork).also {
                // Analytics runs before the settings write, and both run whatever the status is.
                trackLoginResult(it, userFromSocialNetwork.provider.loginType)
            }).also { userRepository.updateSettings(UserLastAction(LOGGED_IN, it)) }
        }

    private suspend fun loginWithEmail(email: String, password: String) = runRequest(true) {
        (userRepository.signIn(email, password).also { result ->
            if (result == SUCCESS) userRepository.updateEmail(email)
            // The email is stored before tracking, and only when sign-in succeeded.
            trackLoginResult(result, EMAIL)
        }).also { userRepository.updateSettings(UserLastAction(LOGGED_IN, it)) }
    }

    private suspend fun logout() = runRequest(false) {
        userRepository.logout().also {
            // Logout is tracked only on success, while the LOGGED_OUT action is saved with any
            // status.
            if (it == SUCCESS) analytics().trackUserProperty(USER_LOGOUT)
        }.also {
            userRepository.updateSettings(UserLastAction(LOGGED_OUT, it)) }
    }


    private suspend fun registerWithEmail(email: String, password: String) = runRequest(false) {
        userRepository.registerUser(email, password).also { result ->
            if (result == SUCCESS) userRepository.updateEmail(email)
            // Registration passes false, so unlike login it never leaves a pending data sync in
            // the state.
            trackRegistrationResult(result)
        }.also { userRepository.updateSettings(UserLastAction(REGISTERED, it)) }
    }

    private suspend fun resetPassword(email: String) = runRequest(false) {
        userRepository.requestPasswordReset(email).also { result ->
            if (result == SUCCESS) {
                // The password screen is tracked and the email stored only when the reset request
                // succeeded.
                trackPasswordScreen()
                userRepository.updateEmail(email)
            }
        }.also { userRepository.updateSettings(UserLastAction(RESET_PASSWORD, it)) }
    }

    /**
     * A response without terms counts as a network error, as the repository records it.
     */
    private suspend fun acceptTerms(privacyPolicy: String, termsOfUse: String) = runRequest(false) {
        // Terms acceptance is not recorded as a last action in settings.
        userRepository.acceptTerms(privacyPolicy, termsOfUse)?.status ?: NETWORK_ERROR
    }

    fun trackLoginResult(result: ResponseStatus, provider: LoginType) {
        // PROVIDER is set before the event is tracked so that it goes out with it; each call
        // invokes the analytics provider again.
        analytics().setNullableStringParam(PROVIDER, provider.name)
        analytics().trackUserProperty(
            if (result == SUCCESS) USER_LOGIN_NO_ERR else USER_LOGIN_ERR.apply {
                // The argument is evaluated first, so ERROR is set before trackUserProperty runs;
                // NETWORK_ERROR, for example, is sent as the text "NETWORK_ERROR".
                analytics().setNullableStringParam(ERROR, result.name.uppercase())
            }
        )
    }

    fun trackRegistrationResult(result: ResponseStatus) {
        // Registration is always reported with the EMAIL provider, since only email sign-up exists
        // here.
        analytics().setNullableStringParam(PROVIDER, EMAIL.name)
        analytics().trackUserProperty(
            if (result == SUCCESS) USER_REG_NO_ERR else USER_REG_ERR.apply {
                analytics().setNullableStringParam(ERROR, result.name.uppercase())
            }
        )
    }

    fun trackPasswordScreen() {
        analytics().trackUserProperty(USER_PASSWORD_SCREEN_NO_ERR)
    }

    /**
     * Every call launches another collector, by default on viewModelScope, so calling it twice
     * resets the flag twice per emission.
     */
    fun observeUserSession(coroutineScope: CoroutineScope = viewModelScope) {
        coroutineScope.launch {
            // Every change of the login state ends a pending data sync.
            userRepository.observeLoggedIn().collect {
                mutableState.value = mutableState.value.copy(waitingForDataSync = false)
            }
        }
    }

    /**
     * Each subtype carries just the inputs its handler forwards to the repository.
     */
    sealed interface AuthEvent {
        data class LoginUser(val email: String, val password: String) : AuthEvent
        data class LoginSocialUser(val userFromSocialNetwork: UserFromSocialNetwork) : AuthEvent
        data object LogoutUser : AuthEvent
        data class RegisterUser(val email: String, val password: String) : AuthEvent
        data object DeleteUser : AuthEvent
        data class ResetPassword(val email: String) : AuthEvent
        data class AcceptTerms(val privacyPolicy: String, val termsOfUse: String) : AuthEvent
    }
}
