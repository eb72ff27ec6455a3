/*
 * Holds a login outcome with an optional user id and hash.
 */
package app.terms

import eu.ralravik.multiplatform.user.common.ResponseStatus

data class LoginData(
    val responseStatus: ResponseResult,
    val id: String? = null,
    val hash: String? = null
) {
    /**
     * Set once at construction, so REQUIRE_TERMS_AGREE counts as successful alongside SUCCESS.
     */
    val isSuccessful: Boolean = responseStatus.responseStatus == ResponseStatus.SUCCESS ||
            responseStatus.responseStatus == ResponseStatus.REQUIRE_TERMS_AGREE
}
