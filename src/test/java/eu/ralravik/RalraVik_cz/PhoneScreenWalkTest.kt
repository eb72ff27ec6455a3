package eu.ralravik.RalraVik_cz

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.findView
import testing.returningUser
import testing.texts
import testing.waitUntil
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp, drawn natively. From the
 * launcher, touches (motion events at a view's centre, so a covered control is not reached) open the action bar's
 * settings (its sign-in and back button), search and sport menu, a league's matches and an event's detail, and each bottom tab;
 * on each screen every shown text and control has a size and lies on the screen, unless a list or pager scrolls it there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun screensWithinThreeTouchesFitThePhone() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("1765000000", "$noon"))
        File(javaClass.getResource("/standin/eventdetail")!!.toURI()).copyRecursively(server.data, overwrite = false)
        returningUser()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val root = main.window.decorView
        waitUntil("the league rows", 30) { row(root, "Primera") != null }
        fits("main screen", root)

        // The action bar: settings, its sign-in, search, and the sport menu.
        val bar = main.findViewById<View>(resources.ResourceViewIds.actionBarContainer)
        val settings = opens(main, "settings") { touch(findView(bar) { it.tag == 16 }!!) }
        val account = (settings as SettingsActivity).binding.settingsUserView
        fits("settings", settings.window.decorView)
        touch(findView(account) { it is TextView && it.isClickable }!!)
        fits("sign-in", dialog("sign-in").window!!.decorView)
        ShadowDialog.getLatestDialog().dismiss()
        // Its action bar's back button takes the touch (the settings' list lay over it).
        touch(findView(settings.findViewById(resources.ResourceViewIds.actionBarContainer)) { it is ImageButton }!!)
        assertTrue(settings.isFinishing)
        fits("search", opens(main, "search") { touch(findView(bar) { it.tag == 14 }!!) }.window.decorView)
        touch(findView(bar) { it.tag == 9 }!!)
        val menu = dialog("sport menu") { findView(it.window!!.decorView) { v -> v is TextView && v.text == "Tennis" } != null }
        fits("sport menu", menu.window!!.decorView)
        menu.dismiss()

        // A league's row, then its event's row.
        touch(row(root, "Primera")!!)
        waitUntil("the league's matches", 30) { row(root, "Castillo") != null }
        fits("league matches", root)
        touch(row(root, "Castillo")!!)
        waitUntil("the event's detail", 30) { findView(root) { it.isShown && it is TextView && it.text == "Harbour Town" } != null }
        fits("event detail", root)
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()

        // Each bottom tab.
        val nav = main.findViewById<View>(ViewIds.navigationBar)
        val tabs = nav.composeRoot().semanticsOwner.unmergedRootSemanticsNode.clickables()
        assertEquals(4, tabs.size)
        for (tab in tabs) {
            touch(nav, tab)
            fits("tab ${tab.texts()}", root)
        }
    }

    /** Lets the screen settle, then names each shown text or control that is 0 px or off the screen. */
    private fun fits(screen: String, root: View) {
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val window = Rect(0, 0, root.width, root.height)
        val faults = mutableListOf<String>()
        fun walk(v: View, scrolled: Boolean) {
            if (!v.isShown) return
            // A plain View that takes clicks is a list's empty row (the rows under a section's header), not a control.
            val control = (v is TextView && v.text.isNotBlank()) || (v.hasOnClickListeners() && v.javaClass != View::class.java)
            if (control) {
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val box = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
                val name = "${v.javaClass.simpleName} ${(v as? TextView)?.text ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()} in ${v.parent.javaClass.simpleName}"
                if (v.width == 0 || v.height == 0) faults += "$name is 0 px"
                else if (!scrolled && !Rect.intersects(box, window)) faults += "$name is off the screen at $box"
            }
            val scrolls = scrolled || v is AbsListView || v is RecyclerView || v is ScrollView || v is HorizontalScrollView || v is ViewPager2
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), scrolls)
        }
        walk(root, false)
        assertEquals("$screen: $faults", emptyList<String>(), faults)
    }

    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        touch(v.rootView, at[0] + v.width / 2f, at[1] + v.height / 2f)
    }

    private fun touch(compose: View, node: SemanticsNode) = with(node.boundsInWindow) { touch(compose.rootView, (left + right) / 2, (top + bottom) / 2) }

    private fun touch(root: View, x: Float, y: Float) {
        // A frame first, as a device draws one between a list's new data and a finger (a list ignores a tap on rows it has not laid out).
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /** The screen that [touch] starts, as the system would start it. */
    private fun opens(from: Activity, what: String, touch: () -> Unit): Activity {
        touch()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity
            ?: error("the touch opened no $what")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun dialog(what: String, ready: (Dialog) -> Boolean = { true }): Dialog {
        waitUntil("the $what") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let(ready) == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun row(root: View, text: String): View? =
        findView(root) { v -> v.isShown && v.parent is ListView && findView(v) { it is TextView && it.text.toString() == text } != null }
}
