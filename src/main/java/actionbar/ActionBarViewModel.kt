/*
 * Holds the action bar items in a StateFlow, and each change assigns a new map: one from a
 * builder, an empty one, or a copy with one entry transformed.
 */
package actionbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import androidx.lifecycle.ViewModel

class ActionBarViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(mapOf<Int, ActionBarItem>())

    val state: StateFlow<Map<Int, ActionBarItem>> = mutableState

    fun applyBuilder(actionBarBuilder: ActionBarBuilder) {
        mutableState.value = actionBarBuilder.getItems()
    }

    fun clear() {
        mutableState.value = emptyMap()
    }

    /**
     * A key that is absent leaves the map's contents unchanged.
     */
    fun updateItem(i: Int, block: (ActionBarItem) -> ActionBarItem) {
        mutableState.value = mutableState.value.toMutableMap().apply {
            get(i)?.let { put(i, block(it)) }
        }
    }
}
