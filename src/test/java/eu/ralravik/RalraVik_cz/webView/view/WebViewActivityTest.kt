/*
 * Starts the web view activity with a URL, a show-URL flag and a title as extras. It checks that
 * the first WebView in the window loaded exactly that URL, using the shadow's record of the last
 * loadUrl call.
 */
package eu.ralravik.RalraVik_cz.webView.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app web view, started with the extras RalraVikNavigator.openWebView puts in its intent. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun loadsTheUrlOfTheIntent() {
        val url = "https://localhost/terms"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("ARG_URL", url).putExtra("ARG_SHOW_URL", true).putExtra("ARG_TITLE", "Terms")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val webView = find(activity.window.decorView)
        assertNotNull("the page is shown in a WebView", webView)
        // lastLoadedUrl is Robolectric's record of the latest load call; no network request is
        // made.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    /**
     * Depth-first search that returns the first WebView or null, and stops at the first match.
     */
    private fun find(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
