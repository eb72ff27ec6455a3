/*
 * Holds the login form's three inputs and their error flags. Each defaults to empty or false.
 */
package app.auth

data class LoginValidatorViewState(
    val email: String = "",
    val password: String = "",
    val verificationPassword: String = "",
    val isEmailError: Boolean = false,
    val isPasswordError: Boolean = false,
    val isVerificationPasswordError: Boolean = false,
)
