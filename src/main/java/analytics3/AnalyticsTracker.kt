/*
 * Forwards user properties, user ids and events to the ScreenRouter, gated by the settings value
 * analyticsSwitch, which is watched for later changes. trackEvent copies each event's params, adds
 * the project id and, when AppsFlyer has a uid, AppsFlyer identifiers, then hands them to
 * openScreen as a Bundle of strings. When debugMode.isFaDebug is set, activity is also written to
 * the debug log and shown as long toasts posted to the main thread.
 */
package analytics3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.analytics2.AnalyticsEvent
import app.analytics3.ConsentGroup
import app.analytics3.OneTrustSdkWrapper
import app.config.Action
import app.config.AppConfig
import app.core2.ScreenRouter
import app.log.LogHub
import app.log.LogLevel
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.App

class AnalyticsTracker(
    private val analyticsWrapper: ScreenRouter,
    private val config: AppConfig,
    private val debugMode: DebugMode,
    private val appsFlyer: AppsFlyerTracker?,
    private val logger: LogHub,
    private val oneTrustSdkWrapper: OneTrustSdkWrapper,
    private val customToast: ToastHelper = ToastHelper
) : app.analytics2.AnalyticsTracker {

    /**
     * True only while the switch reads exactly "on"; any other value turns off setUserProperty and
     * trackEvent.
     */
    private var enabled: Boolean

    init {
        val settings = config.settings()
        val analyticsSwitch = settings.analyticsSwitch()
        enabled = analyticsSwitch.get() == "on"
        // Without this listener, the value read at construction would stick for the tracker's
        // lifetime.
        analyticsSwitch.addListener(object : Action {
            override fun execute() {
                enabled = analyticsSwitch.get() == "on"
            }
        })
    }

    override fun setUserProperty(propertyName: String, value: String?) {
        if (!enabled) return

        analyticsWrapper.openLink(
            propertyName,
            value
        )

        if (debugMode.isFaDebug) {
            val text = "Prop: $propertyName: $value"
            logger.withPrevious(LogLevel.DEBUG) { logManager -> logManager.log("ANALYTICS -  $text") }
        }
    }

    /**
     * Unlike the other entry points, this ignores the switch, so an id (or null) reaches openTab
     * even when analytics is off.
     */
    override fun setUserId(id: String?) {
        var id2 = id
        // Without PERFORMANCE consent, null is sent instead of the given id.
        if (!oneTrustSdkWrapper.isConsentGiven(ConsentGroup.PERFORMANCE)) {
            id2 = null
        }
        this.logEventParam("setUserId", id2)
        analyticsWrapper.openTab(id2)
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        if (!enabled) return

        val eventName = analyticsEvent.type().name
        // A mutable copy, so the event's own params stay untouched; PROJECT_ID and the AF keys
        // overwrite any event param with the same key.
        val segmentedParams = analyticsEvent.params().toMutableMap()
        segmentedParams["PROJECT_ID"] = config.project().id().toString()

        appsFlyer?.let { appsflyer ->
            val afId = appsflyer.appsFlyerUid()
            // appsFlyerUid returns null while AppsFlyer is disabled, so AF_ID and DEV_KEY are
            // either both added or both left out.
            if (afId != null) {
                segmentedParams["AF_ID"] = afId
                segmentedParams["DEV_KEY"] = appsflyer.devKey()
            }
        }

        val bundle = Bundle()
        for ((key, value) in segmentedParams) {
            bundle.putString(key, value)
        }


        analyticsWrapper.openScreen(eventName, bundle)

        if (debugMode.isFaDebug) {
            val text = StringBuilder("Event: $eventName")
            // The toast gets only the event name, because it is taken before the params are
            // appended; the log line gets the full text.
            customToast.showOnMainThread(text.toString())
            for ((key, value) in segmentedParams) {
                text.append("\n").append(key).append(": ").append(value)
            }
            logger.withPrevious(LogLevel.DEBUG) { logManager -> logManager.log("ANALYTICS - $text") }
        }
    }

    fun logEventParam(event: String?, param: String?) {
        if (debugMode.isFaDebug) {
            val text = StringBuilder("Event $event: $param")
            customToast.showOnMainThread(text.toString())
            logger.withPrevious(LogLevel.DEBUG) { logManager -> logManager.log("ANALYTICS - $text") }
        }
    }

    object ToastHelper {

        private fun showToast(text: String) {
            Toast.makeText(App.getContext(), text, Toast.LENGTH_LONG).show()
        }

        fun showOnMainThread(text: String) {
            // Posting to the main looper lets callers on any thread show a toast.
            Handler(Looper.getMainLooper()).post(Runnable { showToast(text) })
        }
    }
}
