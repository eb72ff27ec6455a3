/*
 * Maps two consent flags to one state string; a null third-party answer gives "TRUE" when the
 * first flag is set, otherwise "FALSE".
 */
package app.consent

data class DetailedConsent(
    val acceptFlashscore: Boolean,
    val acceptThirdParty: Boolean?,
) {
    val consentState: String
        get() = when {
            acceptFlashscore && acceptThirdParty != false -> "TRUE"
            acceptFlashscore && acceptThirdParty == false -> "TRUE_LS"
            acceptThirdParty == true -> "TRUE_3RD_PARTIES"
            else -> "FALSE"
        }

    companion object
}
