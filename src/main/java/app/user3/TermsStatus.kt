/*
 * Holds the policy and terms versions; either may be null.
 */
package app.user3

public data class TermsStatus(
    val privacyPolicyVersion: String? = null,
    val termsOfUseVersion: String? = null,
)
