/*
 * Checks how AnalyticsProvider.resolveAnalytics picks a tracker from a MobileServices description.
 * It returns the router it is given when the services report availability, and its own no-op
 * object otherwise.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle
import app.core2.ScreenRouter
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsProviderTest {

    /**
     * Every method does nothing, because the tests only compare object identity with the result.
     */
    private val tracker = object : ScreenRouter {
        override fun openScreen(route: String, bundle: Bundle?) = Unit
        override fun openTab(tab: String?) = Unit
        override fun openLink(link: String, title: String?) = Unit
        override fun setNavigationState(visible: Boolean, animated: Boolean) = Unit
        override fun addBackHandler(handler: ((Any?) -> Any?)?) = Unit
        override fun removeBackHandler(handler: ((Any?) -> Any?)?) = Unit
    }

    // Status 0 is the platform's success code; any other status means the services are missing.
    private fun services(status: Int) = object : MobileServices {
        override val title = ""
        override val availability = status
        override val name = "FCM"
        override fun getErrorDialog(activity: Activity, errorCode: Int, requestCode: Int) = null
        // isAvailable and isSuccessCode agree with the status, so whichever one resolveAnalytics
        // consults, the status alone picks the branch.
        override fun isAvailable() = availability == 0
        override fun isSuccessCode(code: Int) = code == 0
        override fun isUserRecoverableError(errorCode: Int) = false
    }

    @Test
    fun availableServicesGetTheFirebaseTracker() {
        assertSame(tracker, AnalyticsProvider.resolveAnalytics(services(0), tracker))
    }

    @Test
    fun missingServicesGetTheRouterThatDropsEveryCall() {
        // Status 1 fails both checks, so the result is a NoOpAnalytics and not the router passed
        // in.
        assertTrue(AnalyticsProvider.resolveAnalytics(services(1), tracker) is AnalyticsProvider.NoOpAnalytics)
    }
}
