/*
 * Wraps AppsFlyerLib for one dev key read from resources. initialize registers a conversion
 * listener once, and start launches the SDK with the same key. When the first conversion result
 * says this is the first launch, attribution fields go to the AnalyticsLogger as params, followed
 * by an INSTALL user property. The enabled flag, true by default, hides the uid and blocks
 * customer ids while false. It also makes a successful start anonymize the user.
 */
package analytics3

import android.content.Context
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.feature.ResourceIds2
import app.log.LogHub
import app.log.LogLevel
import app.url.DebugMode
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import java.util.Date

class AppsFlyerTracker(
    private val context: Context,
    private val debugMode: DebugMode,
    private val logger: LogHub,
    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
) {

    private var initialized = false
    /**
     * Changing this after start has succeeded does not by itself call anonymizeUser; that check
     * runs only in start's success callback.
     */
    private var enabled = true
    private val key: String = context.getString(ResourceIds2.appsflyer_dev_key)

    fun devKey(): String = key

    fun appsFlyerUid(): String? {
        return if (enabled) {
            appsFlyer.getAppsFlyerUID(context)
        } else {
            null
        }
    }

    fun isEnabled(): Boolean = enabled

    fun initialize(analytics: AnalyticsLogger) {
        // Makes repeat calls no-ops, so only the first AnalyticsLogger passed in ever receives
        // install data.
        if (initialized) return
        appsFlyer.setDebugLog(debugMode.isFaDebug)
        appsFlyer.init(key, object : AppsFlyerConversionListener {

            override fun onConversionDataSuccess(data: Map<String, Any>?) {
                if (data == null) return

                // Only a Boolean true matches; a missing key or a non-Boolean value such as the
                // string "true" skips install data.
                val isFirstLaunch = data["is_first_launch"] == true

                if (isFirstLaunch) {
                    applyInstallData(analytics, data)
                }
            }

            override fun onConversionDataFail(error: String?) = Unit
            override fun onAppOpenAttribution(attributionData: Map<String, String>?) = Unit
            override fun onAttributionFailure(error: String?) = Unit
        }, context)
        // Turns on TCF data collection in the SDK.
        appsFlyer.enableTCFDataCollection(true)
        initialized = true
    }

    fun setCustomerId(id: String?) {
        if (!enabled) return
        appsFlyer.setCustomerUserId(id)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun start() {
        appsFlyer.start(context, key, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                // Reads the flag when the start request succeeds, not when start was called, so a
                // setEnabled(false) made in between still anonymizes.
                if (!isEnabled()) {
                    appsFlyer.anonymizeUser(true)
                }
            }

            override fun onError(i: Int, s: String) {

                logger.withPrevious(LogLevel.ERROR) { logManager ->
                    logManager.log("AppsFlyer failed to start: $s")
                }
            }
        })
    }

    /**
     * Missing values fall back: install time becomes the current epoch milliseconds as a string,
     * and media source and campaign become "organic".
     */
    private fun applyInstallData(analytics: AnalyticsLogger, data: Map<String, Any>) {
        analytics
            .setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.INSTALL_TIME,
                data["install_time"]?.toString() ?: Date().time.toString()
            )
            .setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.MEDIA_SOURCE,
                data["media_source"]?.toString() ?: "organic"
            )
            .setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.CAMPAIGN,
                data["campaign"]?.toString() ?: "organic"
            )
        // Click time and install type are set only when present; there is no fallback for them.
        data["click_time"]?.toString()?.let { clickTime ->
            analytics.setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.CLICK_TIME,
                clickTime
            )
        }
        data["af_status"]?.toString()?.let { afStatus ->
            analytics.setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.INSTALL_TYPE,
                afStatus
            )
        }
        // Runs after all params are set, so the INSTALL property is tracked with them in place.
        analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.INSTALL)
    }
}
