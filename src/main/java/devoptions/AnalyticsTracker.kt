package devoptions

import app.developer2.DeveloperOptions

/**
 * The developer options screens; [screenName] is the name [ScreenRouter] publishes for the one
 * shown, [options] the rows that screen lists, and the options' stored values are kept per screen.
 */
enum class AnalyticsTracker(val screenName: String, val options: DeveloperOptions) {
    MAIN_SCREEN("main", DefaultDevOptions.DEFAULT_OPTIONS),
}
