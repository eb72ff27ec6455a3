package app.contactform

/**
 * The messages the contact form shows under a field that failed validation, as string resource
 * ids.
 */
interface ErrorMessageProvider {
    fun getEmptyEmailError(): Int

    fun getInvalidEmailError(): Int

    fun getEmptyMessageError(): Int

    fun getConsentError(): Int
}
