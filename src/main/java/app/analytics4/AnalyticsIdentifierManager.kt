/*
 * Keeps an analytics identifier and an installation identifier in JsonPreferences, and passes the
 * analytics one to CrashKit. In ensureIdentifiers, a stored analytics id is reported at once. If
 * none is stored, storeAnalyticsId is handed to the router as a callback, and it saves and reports
 * whatever id it is later given.
 */
package app.analytics4

import app.core2.ScreenRouter
import app.crash.CrashKit

class AnalyticsIdentifierManager(
    private val dataStorage: JsonPreferences,
    private val analyticsCoreWrapper: ScreenRouter,
    private val crashKit: CrashKit
) {
    /**
     * Saving and reporting happen together, so CrashKit gets the same id that was just persisted.
     */
    private fun storeAnalyticsId(analyticsId: String) {
        dataStorage.putString(ANALYTICS_IDENTIFIER_KEY, analyticsId)
        reportIdentifier(analyticsId)
    }

    private fun storeInstallationId(installationId: String) {
        dataStorage.putString(INSTALLATION_IDENTIFIER_KEY, installationId)
    }

    fun getAnalyticsId(): String = dataStorage.readString(ANALYTICS_IDENTIFIER_KEY)

    fun getInstallationId(): String = dataStorage.readString(INSTALLATION_IDENTIFIER_KEY)

    fun ensureIdentifiers() {
        val analyticsId = getAnalyticsId()
        // An empty string from readString is the only sign that no id is stored.
        if (analyticsId.isEmpty()) {
            analyticsCoreWrapper.addBackHandler(::storeAnalyticsId)
        } else {
            reportIdentifier(analyticsId)
        }
        if (getInstallationId().isEmpty()) {
            analyticsCoreWrapper.removeBackHandler(::storeInstallationId)
        }
    }

    fun reportIdentifier(analyticsId: String) {
        crashKit.setIdentifier(analyticsId)
    }

    companion object {
        private const val ANALYTICS_IDENTIFIER_KEY = "crashlytics_identifier_key"
        private const val INSTALLATION_IDENTIFIER_KEY = "installation_identifier_key"
    }
}
