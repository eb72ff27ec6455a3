package app.push5

import kotlinx.coroutines.flow.StateFlow

/**
 * The general push switch: [stateFlow] tells whether notifications are on (or being changed),
 * [refresh] reads it again from the push service and [setEnabled] changes it there.
 */
interface PushSettingsRepository {

    fun refresh()

    val stateFlow: StateFlow<EnableState>

    suspend fun setEnabled(enabled: Boolean): SyncResult

    /**
     * The three states compare by their single boolean field, so two states of the same kind with
     * equal flags are equal and hash alike.
     */
    sealed interface EnableState {

        /**
         * Holds the value being requested while the change is still pending.
         */
        data class LoadingState(@JvmField val expectedEnabled: Boolean) : EnableState {
            override fun toString(): String = "Loading(expectedEnabled=$expectedEnabled)"
        }

        /**
         * Holds the value confirmed after the change finished.
         */
        data class SuccessState(@JvmField val isEnabled: Boolean) : EnableState {
            override fun toString(): String = "Success(isEnabled=$isEnabled)"
        }

        /**
         * Holds the value in effect before the failed change.
         */
        data class FailedState(@JvmField val wasEnabled: Boolean) : EnableState {
            override fun toString(): String = "Failed(wasEnabled=$wasEnabled)"
        }
    }
}
