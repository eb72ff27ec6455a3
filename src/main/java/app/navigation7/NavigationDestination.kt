/*
 * Defines a closed set of four singleton navigation destinations, each a Route.
 */
package app.navigation7

sealed class NavigationDestination: Route() {
    object Home: NavigationDestination()

    object Search: NavigationDestination()

    object Favorites: NavigationDestination()

    object Profile: NavigationDestination()
}
