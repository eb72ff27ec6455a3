package app.di

import android.content.Context
import app.debug.mode.DebugModeSettingsHolder
import app.url.DebugMode

/**
 * Debug mode module for dependency injection (instance-based classes).
 */

class DebugModeModule {

    /**
     * Provides debug mode state management instance.
     */
    fun getDebugModeInstance(context: Context): DebugMode {
        // The instance comes from the holder's getInstance, so repeated calls with any context go
        // through the same accessor.
        return DebugModeSettingsHolder.getSettings(context)
    }

    /**
     * This reads the state at call time, so the result is not cached.
     */
    fun isDebugModeEnabled(debugMode: DebugMode): Boolean = debugMode.isEnabled

}
