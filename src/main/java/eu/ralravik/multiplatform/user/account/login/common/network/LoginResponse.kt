package eu.ralravik.multiplatform.user.account.login.common.network

import app.terms.TermsErrorExtractor
import eu.ralravik.multiplatform.user.common.ResponseStatus
import eu.ralravik.multiplatform.user.common.network.TermsError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to an email or social login: the user's id and hash on success, the status under the
 * short wire keys "r", "err" and "err2", and the terms entries when the user still has to agree.
 * Every field defaults to null, so a body missing any key still decodes.
 */
@Serializable
data class LoginResponse(
    @SerialName("r")
    val response: String? = null,
    @SerialName("err")
    val error: String? = null,
    @SerialName("err2")
    val error2: String? = null,
    val id: String? = null,
    val hash: String? = null,
    val errors: List<TermsError>? = null,
) {
    // Status from the first of error2, error and response that maps to one.
    val responseStatus: ResponseStatus?
        get() = ResponseStatus.fromString(error2)
            ?: ResponseStatus.fromString(error)
            ?: ResponseStatus.fromString(response)

    // Terms of use code of the first entry carrying one.
    val firstErrorDetail: String?
        get() = TermsErrorExtractor.getFirstErrorCode(errors)

    // Privacy policy text of the first entry carrying one.
    val firstErrorText: String?
        get() = TermsErrorExtractor.getFirstErrorText(errors)
}
