/*
 * Result of a data sync request; only response is required, and every other field defaults to
 * null.
 */
package app.user.sync

import eu.ralravik.multiplatform.user.common.ResponseStatus

data class UserData(
    val response: ResponseStatus?,
    val data: String? = null,
    val privateData: String? = null,
    val profile: String? = null,
    val pp: String? = null,
    val tou: String? = null,
    val marketingTermsData: Pair<Boolean, Boolean?>? = null
)
