/*
 * Models a request outcome as a server result, a client error or a connection timeout.
 */
package app.terms

import eu.ralravik.multiplatform.user.common.ResponseStatus

sealed class RequestResult() {
    data class Result constructor(val responseResult: ResponseResult) : RequestResult()
    data object ClientError : RequestResult()
    data object ConnectionTimeout : RequestResult()

    /**
     * Only Result can match a status, so ClientError and ConnectionTimeout return false for every
     * status.
     */
    fun hasStatus(status: ResponseStatus): Boolean {
        return when(this) {
            ClientError, ConnectionTimeout -> false
            is Result -> responseResult.responseStatus == status
        }
    }
}
