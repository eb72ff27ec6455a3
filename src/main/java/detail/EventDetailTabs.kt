package detail

/**
 * The tabs of the event detail screen.
 */
class EventDetailTabs
