/*
 * Request body for accepting terms, sending the parent project id under the JSON key projectId.
 */
package eu.ralravik.multiplatform.user.terms.acceptTerms.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AcceptTermsRequest(
    @SerialName("projectId")
    val parentProjectId: Int,
    val terms: List<Terms>
)
