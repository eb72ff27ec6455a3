package devoptions

/**
 * The developer options screens; [screenName] is the name [ScreenRouter] publishes for the one
 * shown, and the options' stored values are kept per screen.
 */
enum class AnalyticsTracker(val screenName: String) {
    MAIN_SCREEN("main"),
}
