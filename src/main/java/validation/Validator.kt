package validation

/**
 * Checks of the fields of a login or registration form; each is true when the field is wrong.
 */
interface Validator {
    fun isPasswordMismatch(originalPassword: String, verificationPassword: String): Boolean

    fun isInvalidEmail(email: String): Boolean

    fun isShortPassword(password: String): Boolean
}
