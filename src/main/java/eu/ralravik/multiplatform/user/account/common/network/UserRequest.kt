/*
 * Serializable request pairing a login payload with namespace, platform and project id;
 * parentProjectId is encoded under the key "project".
 */
package eu.ralravik.multiplatform.user.account.common.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserRequest(
    val loggedIn: UserRequestPayload,
    val namespace: String,
    val platform: String,
    @SerialName("project")
    val parentProjectId: Int
) {
    companion object
}
