/*
 * Validates form fields. Every check returns false for empty input, so a blank field is never
 * flagged.
 */
package validation

internal class FormValidator : Validator {

    private val emailRegex = """.+@.+\.[a-zA-Z]{2}[a-zA-Z]*""".toRegex()

    override fun isPasswordMismatch(
        originalPassword: String,
        verificationPassword: String
    ): Boolean {
        return originalPassword.isNotEmpty() &&
                verificationPassword.isNotEmpty() &&
                originalPassword != verificationPassword
    }

    override fun isInvalidEmail(email: String): Boolean {
        return email.isNotEmpty() && !emailRegex.matches(email)
    }

    override fun isShortPassword(password: String): Boolean {
        // Only lengths one to four count as short.
        return password.isNotEmpty() && password.length < 5
    }

    companion object
}
