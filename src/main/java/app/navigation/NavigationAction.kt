package app.navigation

import androidx.navigation.NavDirections
import app.maintabs.MainTab
import app.navigation6.NavigationPage

/**
 * One navigation step that NavigationRouter sends to the screen hosting the main navigation graph.
 */
sealed class NavigationAction {

    /**
     * Opens a main tab's page; [target] pairs the tab's action with the tab it selects.
     */
    data class PushPair(val target: Pair<NavDirections, MainTab>) : NavigationAction()

    /**
     * Opens [directions] on top of the current page.
     */
    data class Push(val directions: NavDirections) : NavigationAction()

    /**
     * Opens [directions] on top of the current page and carries the [destination] it was built
     * from, so a page already on top can take the destination in place.
     */
    data class PushWith(val directions: NavDirections, val destination: NavigationPage) : NavigationAction()

    /**
     * Swaps the current page for [directions] instead of adding a back-stack entry.
     */
    data class Replace(val directions: NavDirections) : NavigationAction()

    /**
     * Back to the start of the main navigation.
     */
    data object Home : NavigationAction()
}
