/*
 * Pairs a ResponseStatus with TermsUserData that may be null.
 */
package app.terms

import eu.ralravik.multiplatform.user.common.ResponseStatus
import terms2.TermsUserData

data class TermsUserResponseData(
    val responseStatus: ResponseStatus,
    val termsUserData: TermsUserData?
)
