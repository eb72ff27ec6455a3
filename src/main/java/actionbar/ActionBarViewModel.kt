package actionbar

import state.StateHolder
import state.mutableStateHolderOf

import androidx.lifecycle.ViewModel

class ActionBarViewModel : ViewModel() {

    private val mutableState = mutableStateHolderOf(mapOf<Int, ActionBarItem>())

    val state: StateHolder<Map<Int, ActionBarItem>> = mutableState

    fun applyBuilder(actionBarBuilder: ActionBarBuilder) {
        mutableState.value = actionBarBuilder.items
    }

    fun clear() {
        mutableState.value = emptyMap()
    }

    fun updateItem(i: Int, block: (ActionBarItem) -> ActionBarItem) {
        // If the key is absent, the values are unchanged, but a new map copy is still assigned.
        mutableState.value = mutableState.value.toMutableMap().apply {
            get(i)?.let { put(i, block(it)) }
        }
    }
}
