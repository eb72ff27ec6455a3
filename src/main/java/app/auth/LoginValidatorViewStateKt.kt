package app.auth

/**
 * Ignores the verification error; canSubmit adds that check.
 */
val LoginValidatorViewState.hasNoErrors: Boolean
    get() = !isEmailError && !isPasswordError

/**
 * Empty fields have no error flag, so emptiness is checked here.
 */
val LoginValidatorViewState.canSubmit: Boolean
    get() = hasNoErrors && !isVerificationPasswordError && verificationPassword.isNotEmpty() && password.isNotEmpty() && email.isNotEmpty()

/**
 * An empty email is not valid either, though it carries no error flag.
 */
val LoginValidatorViewState.isEmailValid: Boolean
    get() = email.isNotEmpty() && !isEmailError
