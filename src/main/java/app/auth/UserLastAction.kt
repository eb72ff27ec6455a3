/*
 * Pairs a user action with its response status. A successful login is a LOGGED_IN or
 * ACCEPTED_TERMS action with SUCCESS status.
 */
package app.auth

import eu.ralravik.multiplatform.user.common.ResponseStatus

data class UserLastAction(
    val userAction: UserActionType,
    val response: ResponseStatus
) {
    val isSuccessfulLogin: Boolean get() = (userAction == UserActionType.LOGGED_IN || userAction == UserActionType.ACCEPTED_TERMS) && response == ResponseStatus.SUCCESS
}
