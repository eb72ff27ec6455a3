package auth

/**
 * What the user does on the login and registration form, handed to the form's validator.
 */
sealed interface LoginValidatorEvent {
    data class EmailChanged(val email: String) : LoginValidatorEvent

    data class PasswordChanged(val password: String) : LoginValidatorEvent

    /** The password was confirmed; it is checked again against the verification password. */
    data class ConfirmPasswordChanged(val password: String) : LoginValidatorEvent

    data class SubmitVerificationPassword(val verificationPassword: String) : LoginValidatorEvent
}
