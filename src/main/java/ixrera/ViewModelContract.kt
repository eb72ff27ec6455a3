package ixrera

import kotlinx.coroutines.flow.Flow

/**
 * The onboarding teams picker's state holder: its state, and the picker's events sent to it.
 */
interface ViewModelContract {
    val state: Flow<State>

    fun sendEvent(event: Any)
}
