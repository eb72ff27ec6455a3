package app.sortevents

/**
 * Events a sports sort listener is told about.
 */
class AnalyticsTracker {
    enum class Event {
        /**
         * The sport order changed; the data is the sport ids in their new order.
         */
        SORT_ORDER,
    }
}
