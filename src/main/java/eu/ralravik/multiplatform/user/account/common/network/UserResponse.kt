/*
 * Decodes a user response whose short JSON keys err, err2 and r map to readable names.
 */
package eu.ralravik.multiplatform.user.account.common.network

import eu.ralravik.multiplatform.user.common.network.TermsError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON decode without error.
 */
@Serializable
data class UserResponse(
    @SerialName("err")
    val error: String? = null,
    @SerialName("err2")
    val error2: String? = null,
    @SerialName("r")
    val response: String? = null,
    val errors: List<TermsError>? = null
)
