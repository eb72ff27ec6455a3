/*
 * Turns UI callbacks into ViewStateContract actions sent to the ViewStateProvider. Navigation
 * instead goes straight to the NavController rather than through an event. Item actions pass the
 * list index on unchanged, and toggling also sends the new selection state.
 */
package app.navigation8

import androidx.navigation.NavController
import contract.ViewStateContract
import viewstate.ViewStateProvider

class ViewStateActions(
    private val viewStateProvider: ViewStateProvider,
    private val navController: NavController,
) {

    fun onClose() {
        viewStateProvider.handleEvent(ViewStateContract.Action.Close)
    }

    fun onItemSelected(index: Int) {
        viewStateProvider.handleEvent(ViewStateContract.Action.SelectItem(index = index))
    }

    fun onItemRemoved(index: Int) {
        viewStateProvider.handleEvent(ViewStateContract.Action.RemoveItem(index = index))
    }

    fun onItemToggled(index: Int, isSelected: Boolean) {
        viewStateProvider.handleEvent(ViewStateContract.Action.ToggleItem(index = index, isSelected = isSelected))
    }

    /**
     * The screen string is passed on as a navigation route.
     */
    fun navigateTo(screen: String) {
        navController.navigate(screen)
    }

    fun onRetry() {
        viewStateProvider.handleEvent(ViewStateContract.Action.Retry)
    }
}
