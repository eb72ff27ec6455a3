/*
 * Result types: a failure holds a throwable or a message, and a conflict outcome is either
 * unchanged or wraps a successful store5 updater result.
 */
package app.state4

import org.mobilenativefoundation.store.store5.UpdaterResult

sealed class Outcome {

    sealed class Failure : Outcome() {
        data class Exception(val error: Throwable) : Failure()
        data class Message(val message: String) : Failure()
    }

    sealed class Conflicts : Outcome() {
        object Unchanged : Conflicts()
        data class ConflictsResolved(val value: UpdaterResult.Success) : Conflicts()
    }
}
