/*
 * Decodes a registration reply from the short keys "r" and "err". Both fields default to null, so
 * either key may be absent from the reply.
 */
package eu.ralravik.multiplatform.user.account.registration.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationResponse(
    @SerialName("r")
    val response: String? = null,
    @SerialName("err")
    val error: String? = null
)
