package app.navigation7

/**
 * Base of the app's navigation destinations ([NavigationDestination]); a route is known by its
 * type alone.
 */
abstract class Route
