/*
 * Holds a decoded network reply: keys r, err and err2 carry status text, and data, privateData and
 * profile are read into strings through ResponseJsonTransformer.
 */
package eu.ralravik.multiplatform.user.dataSync.getData.network

import eu.ralravik.multiplatform.user.common.ResponseStatus
import eu.ralravik.multiplatform.user.common.network.TermsError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.user.sync.ResponseJsonTransformer

/**
 * Each property defaults to null, so a reply lacking any of these keys still decodes.
 */
@Serializable
data class GetDataNetworkResponse(
    @SerialName("r") val response: String? = null,
    @SerialName("err") val error: String? = null,
    @SerialName("err2") val error2: String? = null,
    @Serializable(with = ResponseJsonTransformer::class) val data: String? = null,
    @Serializable(with = ResponseJsonTransformer::class) val privateData: String? = null,
    @Serializable(with = ResponseJsonTransformer::class) val profile: String? = null,
    val errors: List<TermsError>? = null,
) {
    // Status from the first of error2, error and response that maps to one.
    val responseStatus: ResponseStatus?
        get() = ResponseStatus.fromString(error2)
            ?: ResponseStatus.fromString(error)
            ?: ResponseStatus.fromString(response)
}
