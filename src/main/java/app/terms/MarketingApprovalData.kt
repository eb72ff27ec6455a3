/*
 * Carries a token, a required marketing flag and an optional third-party flag.
 */
package app.terms

data class MarketingApprovalData(val token: String, val marketing: Boolean, val thirdParties: Boolean?)
