/*
 * Result of a terms acceptance call; versions stay null unless returned.
 */
package terms

import eu.ralravik.multiplatform.user.common.ResponseStatus

data class Terms(
    val status: ResponseStatus,
    val tou: String? = null,
    val pp: String? = null,
    val type: String? = null,
)
