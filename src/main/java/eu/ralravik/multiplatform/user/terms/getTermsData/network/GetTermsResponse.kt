/*
 * Decoded terms reply with initial and current approved Tou values, their timestamps and a
 * contract; all fields are nullable.
 */
package eu.ralravik.multiplatform.user.terms.getTermsData.network

import kotlinx.serialization.Serializable

@Serializable
internal data class GetTermsResponse(
    val projectId: Int? = null,
    val initialApprovedTou: String? = null,
    val initialApprovedTouTimestamp: Long?,
    val currentApprovedTou: String? = null,
    val currentApprovedTouTimestamp: Long? = null,
    val contract: String? = null
)
