/*
 * Holds a response status and code, and builds a TermsStatus from pp and tou only when at least
 * one is non-null.
 */
package app.terms

import app.user3.TermsStatus
import eu.ralravik.multiplatform.user.common.ResponseStatus

data class ResponseResult(
    val responseStatus: ResponseStatus?,
    val statusCode: Int,
    private val tou: String? = null,
    private val pp: String? = null,
) {
    /**
     * Rebuilt on every read; pp goes first, so pp null with tou set still yields a TermsStatus.
     */
    val termsLinks: TermsStatus? get() = if (pp != null || tou != null) {
        TermsStatus(
            pp,
            tou,
        )
    } else {
        null
    }
}
