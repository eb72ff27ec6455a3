package navigation

/**
 * Gives the navigation entry of one sport, built from the side menu's row for the sport id.
 */
interface NavigationProvider {
    fun createNavigation(sportId: Int): NavigationAction
}
