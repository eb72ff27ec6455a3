package contract

/**
 * What a list screen's view state provider is told from its UI (app.navigation8.ViewStateActions):
 * close, select, remove or toggle the item at an index, or retry loading.
 */
object ViewStateContract {
    sealed interface Action {
        data object Close : Action

        data class SelectItem(val index: Int) : Action

        data class RemoveItem(val index: Int) : Action

        /**
         * [isSelected] is the item's new selection state, not a request to flip it.
         */
        data class ToggleItem(val index: Int, val isSelected: Boolean) : Action

        data object Retry : Action
    }
}
