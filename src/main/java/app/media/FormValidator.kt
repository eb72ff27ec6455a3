/*
 * Checks contact form input and reports each problem as an Int error value from
 * ErrorMessageProvider, with null meaning the field passed. validateForm runs the email, message
 * and consent checks and bundles them into a ValidationErrors, returning null only when all three
 * pass.
 */
package app.media

import app.contactform.ErrorMessageProvider
import app.user.EmailValidator

class FormValidator(
    private val emailValidator: EmailValidator,
    private val errorMessageProvider: ErrorMessageProvider,
) {
    /**
     * Blank input is checked first, so a whitespace-only email gets the empty-email error rather
     * than the invalid one.
     */
    fun validateEmail(email: String): Int? {
        return when {
            email.isBlank() -> errorMessageProvider.getEmptyEmailError()
            !emailValidator.isValidEmail(email) -> errorMessageProvider.getInvalidEmailError()
            else -> null
        }
    }

    /**
     * Unlike validateEmail, blank input goes straight to isValidEmail, so this can only yield the
     * invalid-email error.
     */
    fun getEmailError(email: String): Int? =
        if (emailValidator.isValidEmail(email)) null else errorMessageProvider.getInvalidEmailError()

    fun validateForm(
        email: String,
        message: String,
        isConsentGiven: Boolean,
    ): ValidationErrors? {
        val emailError = validateEmail(email)

        val messageError = if (message.isBlank()) {
            errorMessageProvider.getEmptyMessageError()
        } else null

        val consentError = if (isConsentGiven) null else errorMessageProvider.getConsentError()

        return if (emailError != null || messageError != null || consentError != null) {
            ValidationErrors(
                emailError = emailError,
                messageError = messageError,
                personalDataConsentError = consentError,
            )
        } else null
    }
}
