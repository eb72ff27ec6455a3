package app.terms

import terms.AcceptTermsResult

/**
 * terms is null when no result was returned.
 */
data class AcceptTermsResponseData(
    val terms: AcceptTermsResult?,
)
