package app.analytics

import android.os.Bundle
import app.core2.ScreenRouter

object AnalyticsProvider {

    fun resolveAnalytics(mobileServices: MobileServices, mainWrapper: ScreenRouter): ScreenRouter {
        // Hands back the given router only when mobile services report an available status;
        // otherwise every call is dropped.
        return if (mobileServices.isAvailable(mobileServices.getStatus())) {
            mainWrapper
        } else {
            NoOpAnalytics()
        }
    }

    /**
     * Router that ignores every call, used when mobile services are unavailable.
     */
    class NoOpAnalytics : ScreenRouter {
        override fun openScreen(eventName: String, bundle: Bundle?) = Unit
        override fun openTab(tab: String?) = Unit
        override fun openLink(propertyName: String, url: String?) = Unit
        override fun setNavigationState(canGoBack: Boolean, canGoForward: Boolean) = Unit
        override fun addBackHandler(resultCallback: (Any?) -> Unit) = Unit
        override fun removeBackHandler(resultCallback: (Any?) -> Unit) = Unit
    }
}
