/*
 * Serializable request body carrying the marketing consent flag and an optional third-party
 * consent flag that may be sent as null.
 */
package eu.ralravik.multiplatform.user.terms.marketingTerms.network

import kotlinx.serialization.Serializable

@Serializable
data class MarketingApprovalRequest(
    val marketing: Boolean,
    val thirdParties: Boolean?,
) {
    companion object
}
