/*
 * Outcome of a sync: Success, or Failed with an optional message. isSuccess is true only for
 * Success.
 */
package app.push5

sealed interface SyncResult {
    val isSuccess: Boolean
        get() = this is Success

    data object Success : SyncResult
    data class Failed(val errorMessage: String? = null) : SyncResult
}
