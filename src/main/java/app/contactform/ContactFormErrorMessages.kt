package app.contactform

import eu.ralravik.RalraVik_cz.R

/**
 * The contact form's field errors, as the string resources shown under the failed field.
 */
class ContactFormErrorMessages : ErrorMessageProvider {
    override fun getEmptyEmailError(): Int = R.string.contact_form_email_empty

    override fun getInvalidEmailError(): Int = R.string.contact_form_email_invalid

    override fun getEmptyMessageError(): Int = R.string.contact_form_message_empty

    override fun getConsentError(): Int = R.string.contact_form_consent_missing
}
