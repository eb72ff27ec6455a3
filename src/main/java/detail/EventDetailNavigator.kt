package detail

/**
 * Opens the event detail screens.
 */
interface EventDetailNavigator
