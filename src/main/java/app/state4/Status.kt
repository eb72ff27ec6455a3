/*
 * Completion status: either completed or failed with a throwable.
 */
package app.state4

sealed class Status {

    sealed class Failure : Status() {
        data class Exception(val error: Throwable) : Failure()
    }

    object Completed : Status()
}
