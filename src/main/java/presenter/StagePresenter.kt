package presenter

import actionbar.ActionBarItem

/**
 * A view component that shows data of type [T]; clicks on its items are handed to the primary
 * action listener with the item's key.
 */
interface StagePresenter<T> {
    fun setItems(data: T)

    fun setPrimaryActionListener(actionListener: (Int, ActionBarItem) -> Unit)
}
