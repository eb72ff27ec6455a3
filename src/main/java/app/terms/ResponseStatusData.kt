/*
 * Wraps a single ResponseStatus so it can be passed as data.
 */
package app.terms

import eu.ralravik.multiplatform.user.common.ResponseStatus

data class ResponseStatusData(val responseStatus: ResponseStatus)
