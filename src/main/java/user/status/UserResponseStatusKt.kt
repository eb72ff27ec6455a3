/*
 * Checks error2, then error, then response, and returns the first status fromString recognizes, or
 * null if none match.
 */
package user.status

import eu.ralravik.multiplatform.user.account.common.network.UserResponse
import eu.ralravik.multiplatform.user.common.ResponseStatus

internal fun UserResponse.toResponseStatus(): ResponseStatus? = ResponseStatus.fromString(error2)
    ?: ResponseStatus.fromString(error)
    ?: ResponseStatus.fromString(response)
