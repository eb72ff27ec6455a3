package detail

/**
 * The [EventDetailNavigator] Koin binds by default.
 */
class EventDetailNavigatorImpl : EventDetailNavigator
