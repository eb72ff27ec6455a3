package app.di

import android.content.Context
import app.darkmode.DarkModeChecker
import app.settings.sort.Settings2
import app.viewmodel.Availability

/**
 * ⚡ Dependency injection module for app initialization components.
 * 
 * - Provides: DarkModeChecker (Availability)
 */
class InitModule {

    /**
     * ⚡ Dark mode availability checker.
     * 
     * Built from the Android context and the app settings.
     */
    fun createTracker(
        context: Context,
        settings: Settings2
    ): Availability {
        // The checker reads the platform version and
        // the dark mode setting from the app's own context.
        return DarkModeChecker(
            context = context,
            settings = settings
        )
    }
}
