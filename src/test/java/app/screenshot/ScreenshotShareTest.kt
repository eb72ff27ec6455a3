package app.screenshot

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.notifications.settings.EventListActionBarBuilder
import eu.ralravik.RalraVik_cz.EventListActivity
import model.standings.StandingsHeaderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import testing.findView

/**
 * A page's screenshot item (EventListActionBarBuilder.withScreenshotItem, as the league and
 * player pages add it) captures the page with the app's footer and offers it through the share
 * chooser, as a file of the app's file provider with the page's title and name.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenshotShareTest {
    @Test
    fun screenshotItemSharesThePageAsAnImage() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        EventListActionBarBuilder(activity).reset().withScreenshotItem(1, StandingsHeaderImpl("Premier League", "England"))
            .build().createActionBar(null)
        ShadowLooper.idleMainLooper()

        // Robolectric's bitmaps lack the alpha-only config that Compose's tinted vectors are
        // cached in, so the page's Compose parts are hidden from the capture.
        hide(activity.window.decorView)
        val item = findView(activity.window.decorView) { it.tag == 7 && it.hasOnClickListeners() }
        assertNotNull(item)
        item!!.performClick()
        // The page's ads are hidden for the capture, which waits for their relayout; it renders on
        // Robolectric's own thread and reports back to the main looper.
        var chooser: Intent? = null
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            chooser = shadowOf(activity).nextStartedActivity
            if (chooser != null) break
            Thread.sleep(20)
        }
        assertNotNull(chooser)
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("England", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Premier League", share.getStringExtra(Intent.EXTRA_TEXT))
        val image = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("eu.ralravik.RalraVik_cz.fileprovider", image.authority)
        // The captured page, saved where the provider hands it out from.
        assertTrue(File(activity.filesDir, "screenshot/screenshot.jpg").length() > 0)
    }

    private fun hide(v: View) {
        if (v is ComposeView || v.javaClass.simpleName == "AndroidComposeView") v.visibility = View.GONE
        else if (v is ViewGroup) (0 until v.childCount).forEach { hide(v.getChildAt(it)) }
    }
}
