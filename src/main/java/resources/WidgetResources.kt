package resources

import app.config.AppConfigHolder

/**
 * The resources the home-screen widgets draw with, taken from the app's own configuration.
 */
object WidgetResources {
    /** Shown for an article whose thumbnail is missing or failed to load. */
    val newsPlaceholder: Icon2 get() = AppConfigHolder.get().newsPlaceholder
}
