/*
 * Passes ScreenRouter calls to one Firebase Analytics instance: events, user id, a user property
 * and consent settings go straight through. Two methods instead start async lookups of the
 * analytics app instance id and the Firebase installation id. Each hands the id to the caller's
 * callback when its task completes, or logs an error through LogHub, so the callback never runs
 * before the method returns.
 */
package analytics

import android.content.Context
import android.os.Bundle
import app.core2.ScreenRouter
import app.log.LogHub
import app.log.LogLevel
import java.util.EnumMap
import com.google.firebase.installations.FirebaseInstallations

internal class FirebaseAnalyticsTracker(
    context: Context,
    private val logger: LogHub,
) : ScreenRouter {

    /**
     * Resolved once from the given context when the tracker is built, and reused by every call
     * below.
     */
    private val firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    override fun openScreen(eventName: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun openTab(name: String?) {
        firebaseAnalytics.setUserId(name)
    }

    override fun openLink(propertyName: String, uri: String?) {
        firebaseAnalytics.setUserProperty(propertyName, uri)
    }

    override fun setNavigationState(analyticsState: Boolean, adState: Boolean) {
        // The ad flag drives all three ad-related consent types, while the analytics flag drives
        // only analytics storage; for example (true, false) grants ANALYTICS_STORAGE and denies
        // AD_STORAGE, AD_USER_DATA and AD_PERSONALIZATION.
        val settings = EnumMap<com.google.firebase.analytics.FirebaseAnalytics.ConsentType, com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus>(com.google.firebase.analytics.FirebaseAnalytics.ConsentType::class.java)
        val analyticsStorage = if (analyticsState) {
            com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
        } else com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
        val adStorage = if (adState) {
            com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
        } else com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
        settings[com.google.firebase.analytics.FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = analyticsStorage
        settings[com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_STORAGE] = adStorage
        settings[com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_USER_DATA] = adStorage
        settings[com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = adStorage
        firebaseAnalytics.setConsent(settings)
    }

    override fun addBackHandler(resultCallback: ((Any?) -> Any?)?) {
        firebaseAnalytics.appInstanceId
            .addOnCompleteListener { task ->
                val result = if (task.isSuccessful) task.result as String? else null
                // The callback runs only for a successful task with a non-null id, and a null
                // callback makes success a no-op; any other outcome is logged with the success
                // flag and result.
                if (task.isSuccessful && result != null) {
                    resultCallback?.invoke(result)
                } else {
                    logger.withCurrent(LogLevel.ERROR) {
                        it.log("Analytics id not loaded! Successful: ${task.isSuccessful} result: $result")
                    }
                }
            }
    }

    override fun removeBackHandler(resultCallback: ((Any?) -> Any?)?) {
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task ->
                val result = if (task.isSuccessful) task.result as String? else null
                // Unlike the method above, success alone picks the branch, so the failure log
                // always reports success as false and a null result.
                if (task.isSuccessful) {
                    resultCallback?.invoke(result as String)
                } else {
                    logger.withCurrent(LogLevel.ERROR) { it.log("Installation id not loaded! Successful: ${task.isSuccessful} result: $result") }
                }
            }
    }
}
