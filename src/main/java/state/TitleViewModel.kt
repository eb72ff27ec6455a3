/*
 * Holds the current title and back handler as a read-only state flow. The show method replaces
 * both together, and before the first call observers see an empty title and a no-op handler.
 */
package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TitleViewModel {
    private val store = MutableStateFlow(State())
    val stateFlow: StateFlow<State> = store.asStateFlow()

    fun show(
        title: String,
        onBackClicked: () -> Unit
    ) {
        store.value = State(title, onBackClicked)
    }

    data class State(
        val title: String = "",
        val onBackClicked: () -> Unit = { }
    )

}
