package app.logging

import app.navigation6.NavigationPage
import reporting.CrashReporterApi

/**
 * Keeps the last navigation destination as a crash report key, so a crash report tells which page
 * the user opened last.
 */
class KeysLogger(private val crashReporter: CrashReporterApi) {

    fun log(destination: NavigationPage) {
        crashReporter.setStringKey(KEY_LAST_DESTINATION, destination.toString())
    }

    companion object {
        const val KEY_LAST_DESTINATION = "last_navigation_destination"
    }
}
