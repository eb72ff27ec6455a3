/*
 * Holds the login form state and recomputes the validator's error flags whenever an input changes.
 * Events from the view enter through handleEvent, are routed to the matching change method, and
 * each change goes through updateState, which applies a copy-based transform to the current state.
 * On creation it loads the stored user's email in the background and seeds the state with it.
 */
package app.auth

import app.user3.UserRepository
import auth.LoginValidatorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import validation.Validator
import viewstate.BaseViewState

class LoginValidatorViewModel(
    private val loginValidator: Validator,
    coroutineScope: CoroutineScope,
    userRepository: UserRepository,
) : BaseViewState<LoginValidatorViewState, LoginValidatorEvent> {

    /**
     * The single source of truth; readers only see it through the read-only state flow.
     */
    private val mutableState = MutableStateFlow(LoginValidatorViewState())

    private val events = Channel<Unit>(Channel.CONFLATED)
    override val state = mutableState.asStateFlow()
    val eventFlow: Flow<Unit> = events.receiveAsFlow()

    /**
     * Replaces the whole state, not just the email, so any edits made before the load completes
     * are reset to their defaults. A null user gives an empty email, and the loaded email is not
     * validated, so isEmailError stays false.
     */
    init {
        coroutineScope.launch {
            mutableState.value = LoginValidatorViewState(
                email = userRepository.loadUser().orEmpty()
            )
        }
    }

    fun onEmailChanged(email: String) {
        updateState { withEmail(email) }
    }

    /**
     * Recomputes only the length flag; isVerificationPasswordError keeps its previous value. Only
     * the two paths through updatePasswords recompute it.
     */
    fun onPasswordChanged(password: String) {
        updateState { withPassword(password) }
    }

    /**
     * Takes the new password and the current verification password, so the mismatch flag is
     * checked against both.
     */
    fun onPasswordSubmitted(password: String) {
        updatePasswords(password, state.value.verificationPassword)
    }

    /**
     * Keeps the current password and replaces only the verification password before rechecking
     * both flags.
     */
    fun onVerificationPasswordChanged(verificationPassword: String) {
        updatePasswords(state.value.password, verificationPassword)
    }

    private fun updatePasswords(password: String, verificationPassword: String) {
        updateState { withPasswords(password, verificationPassword) }
    }

    /**
     * ConfirmPasswordChanged replaces the password, and SubmitVerificationPassword replaces the
     * verification password. Both go through updatePasswords.
     */
    override fun handleEvent(viewEvent: LoginValidatorEvent) {
        when (viewEvent) {
            is LoginValidatorEvent.EmailChanged -> onEmailChanged(viewEvent.email)
            is LoginValidatorEvent.PasswordChanged -> onPasswordChanged(viewEvent.password)
            is LoginValidatorEvent.ConfirmPasswordChanged -> onPasswordSubmitted(viewEvent.password)
            is LoginValidatorEvent.SubmitVerificationPassword -> onVerificationPasswordChanged(
                viewEvent.verificationPassword
            )
        }
    }

    /**
     * Reads the current value, applies the transform and writes the result back. Each event
     * therefore replaces the state with one new copy.
     */
    private fun updateState(update: LoginValidatorViewState.() -> LoginValidatorViewState) {
        mutableState.value = mutableState.value.update()
    }

    private fun LoginValidatorViewState.withEmail(email: String): LoginValidatorViewState =
        copy(
            email = email,
            isEmailError = loginValidator.isInvalidEmail(email),
        )

    private fun LoginValidatorViewState.withPassword(password: String): LoginValidatorViewState =
        copy(
            password = password,
            isPasswordError = loginValidator.isShortPassword(password)
        )

    /**
     * Either input can change whether the two passwords match, so the mismatch check is redone on
     * each call along with the length check.
     */
    private fun LoginValidatorViewState.withPasswords(
        password: String,
        verificationPassword: String,
    ): LoginValidatorViewState {
        return copy(
            password = password,
            verificationPassword = verificationPassword,
            isPasswordError = loginValidator.isShortPassword(password),
            isVerificationPasswordError = loginValidator.isPasswordMismatch(
                password,
                verificationPassword
            )
        )
    }
}
