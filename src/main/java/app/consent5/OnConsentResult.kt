/*
 * Carries a show-consent flag and any agreed result, defaulting to false and null.
 */
package app.consent5

data class OnConsentResult(
    val showConsent: Boolean = false,
    val agreedData: ConsentResult? = null,
)
