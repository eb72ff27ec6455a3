/*
 * Groups display strings. The mapper reads them for section headers, switch labels and the loading
 * empty-state title.
 */
package app.consent3

data class MarketingConsentComponentConfiguration(
    val managePrivacySettingsTrans: String,
    val marketingConsentTrans: String,
    val getPersonalizedContentTrans: String,
    val agreeToThirdPartiesTrans: String,
    val communicationPreferencesTrans: String,
    val emailsTrans: String,
    val pushNotificationsTrans: String,
    val inAppMessagesTrans: String,
    val serverErrorTrans: String
)
