/*
 * Wraps one Terms value, which may be null, as immutable data.
 */
package app.terms

import terms.Terms

data class AcceptTermsResponseData(
    val terms: Terms?,
)
