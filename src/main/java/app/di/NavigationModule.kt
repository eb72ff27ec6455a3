package app.di

import app.analytics2.AnalyticsLogger
import app.pellezo.PelleZoActions
import app.navigation6.Navigator

/**
 * The tracker pairs the navigator with analytics so navigation actions can be tracked.
 */
class NavigationModule() {

    /**
     * Creates navigation tracker for screen navigation and navigation action tracking.
     */
    fun createNavigationTracker(navigator: Navigator, analytics: AnalyticsLogger) = PelleZoActions(navigator, analytics)

}
