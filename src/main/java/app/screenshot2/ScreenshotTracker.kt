/*
 * Reports screen captures to analytics through the platform screen capture callback, which exists
 * from API level 34. A single callback is built at construction, and only when the DeviceUtils
 * device check is false and the API level allows it. registerCallback and unregisterCallback
 * attach and detach that same instance. On each capture, the optional parameters and the latest
 * tab id are copied onto the logger, SCREENSHOT is tracked, and then release is called on
 * surveyManager.
 */
package app.screenshot2

import android.app.Activity
import android.os.Build
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.tracking2.Tracker
import app.util3.DeviceUtils

class ScreenshotTracker(
   private val analytics: AnalyticsLogger,
   private val surveyManager: app.tracking2.Tracker,
   private val parameters: ScreenshotCaptureParameters? = null,
) {
    val isCaptureDisabled: Boolean = DeviceUtils.isXiaomi()
    val isCallbackSupported: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    /**
     * This is declared after the two flags because property initializers run in order. If it were
     * moved above them, createCallback would read both flags as false and always return null.
     */
    val callback: Activity.ScreenCaptureCallback? = createCallback()

    /**
     * The tab id is read when a capture happens, so a tab id set after registration still reaches
     * the next event.
     */
    private var tabId: String? = null

    private fun createCallback(): Activity.ScreenCaptureCallback? {
        return if (!isCaptureDisabled && isCallbackSupported) {
            Activity.ScreenCaptureCallback { sendCaptureEvents(this) }
        } else {
            null
        }
    }

    fun unregisterCallback(activity: Activity?) {
        if (isCallbackSupported
            && !isCaptureDisabled
            && activity != null
            && callback != null
        ) {
            activity.unregisterScreenCaptureCallback(callback)
        }
    }

    fun setTabId(tabId: String) {
        this.tabId = tabId
    }

    fun registerCallback(activity: Activity?) {
        if (isCallbackSupported
            && !isCaptureDisabled
            && activity != null
            && callback != null
        ) {
            // The callback runs on the main thread. The guards keep this API 34 call off older
            // versions and off devices where tracking is disabled.
            activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
        }
    }

    private companion object {
        fun sendCaptureEvents(
            screenshotTracker: ScreenshotTracker,
        ) {
            // Null ints, strings and longs are passed through as they are, and every parameter is
            // set before trackUserProperty runs.
            screenshotTracker.parameters?.apply {
                ints.forEach {
                    screenshotTracker.analytics.setIntParam(it.first, it.second)
                }
                strings.forEach {
                    screenshotTracker.analytics.setNullableStringParam(it.first, it.second)
                }
                booleans.forEach {
                    screenshotTracker.analytics.setBoolParam(it.first, it.second)
                }
                longs.forEach {
                    screenshotTracker.analytics.setLongParam(it.first, it.second)
                }
            }
            screenshotTracker.tabId?.let {
                screenshotTracker.analytics.setNullableStringParam(
                    AnalyticsParam.TAB_ID,
                    it
                )
            }
            screenshotTracker.analytics.trackUserProperty(AnalyticsEventType.SCREENSHOT)
            screenshotTracker.surveyManager.release()
        }
    }
}
