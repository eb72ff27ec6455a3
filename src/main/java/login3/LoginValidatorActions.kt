/*
 * Turns each form input into the matching LoginValidatorEvent: email, password, confirm password
 * and verification password. Each event is passed straight to the wrapped view model's
 * handleViewEvent, so screens can report input without building events themselves.
 */
package login3

import app.auth.LoginValidatorBaseViewModel
import auth.LoginValidatorEvent

class LoginValidatorActions(
    private val loginValidatorViewStateProvider: LoginValidatorBaseViewModel
) {

    fun submitVerificationPassword(verificationPassword:String) {
        loginValidatorViewStateProvider.handleViewEvent(LoginValidatorEvent.SubmitVerificationPassword(verificationPassword))
    }
    fun emailChanged(email: String) {
        loginValidatorViewStateProvider.handleViewEvent(LoginValidatorEvent.EmailChanged(email))
    }

    fun passwordChanged(password: String) {
        loginValidatorViewStateProvider.handleViewEvent(LoginValidatorEvent.PasswordChanged(password))
    }

    fun confirmPasswordChanged(password: String) {
        loginValidatorViewStateProvider.handleViewEvent(LoginValidatorEvent.ConfirmPasswordChanged(password))
    }
}
