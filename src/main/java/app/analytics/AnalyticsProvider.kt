/*
 * Picks the ScreenRouter that callers get. It is the passed tracker when the mobile services
 * availability counts as a success code. Otherwise it is a router whose every method does nothing.
 */
package app.analytics

import android.os.Bundle
import app.core2.ScreenRouter

object AnalyticsProvider {

    fun resolveAnalytics(mobileServices: MobileServices, firebaseAnalyticsTracker: ScreenRouter): ScreenRouter {
        return if (mobileServices.isSuccessCode(mobileServices.availability)) {
            firebaseAnalyticsTracker
        } else {
            NoOpAnalytics()
        }
    }

    /**
     * Every override returns Unit without using its arguments, so calls made through this router
     * are silently dropped.
     */
    class NoOpAnalytics : ScreenRouter {
        override fun openScreen(eventName: String, bundle: Bundle?) = Unit
        override fun openTab(tab: String?) = Unit
        override fun openLink(propertyName: String, url: String?) = Unit
        override fun setNavigationState(canGoBack: Boolean, canGoForward: Boolean) = Unit
        override fun addBackHandler(resultCallback: ((Any?) -> Any?)?) = Unit
        override fun removeBackHandler(resultCallback: ((Any?) -> Any?)?) = Unit
    }
}
