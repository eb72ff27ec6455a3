package dialogs

/**
 * Told the user's answer to a terms-of-use or privacy-policy dialog: true when they agreed.
 */
interface AgreementListener {
    fun onAgreementChanged(agreed: Boolean)
}
