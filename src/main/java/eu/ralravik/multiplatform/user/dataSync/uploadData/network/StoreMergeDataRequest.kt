/*
 * Carries a data diff with its key, user payload, namespace, platform and project number.
 */
package eu.ralravik.multiplatform.user.dataSync.uploadData.network

import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import kotlinx.serialization.Serializable

/**
 * With no defaults, all six fields are required when decoding.
 */
@Serializable
data class StoreMergeDataRequest(
    val key: String,
    val dataDiff: String,
    val loggedIn: UserRequestPayload,
    val namespace: String,
    val platform: String,
    val project: Int,
)
