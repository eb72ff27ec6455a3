/*
 * Holds the user screen's loading and data-sync flags and an optional response status, null unless
 * given.
 */
package app.auth

import eu.ralravik.multiplatform.user.common.ResponseStatus

data class UserViewState(
    val loading: Boolean,
    val waitingForDataSync:Boolean,
    val status: ResponseStatus? = null
)
