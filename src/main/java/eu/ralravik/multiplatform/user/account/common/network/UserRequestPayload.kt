/*
 * Serializable id and hash pair, sent as UserRequest's loggedIn field.
 */
package eu.ralravik.multiplatform.user.account.common.network

import kotlinx.serialization.Serializable

@Serializable
data class UserRequestPayload(
    val id: String,
    val hash: String
) {
    companion object
}
