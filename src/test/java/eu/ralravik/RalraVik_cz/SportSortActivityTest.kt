package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.os.AsyncTask
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.feature.StringIds
import app.feed2.StatsLoader
import app.participant.AppSingleton
import translation.StringResolver
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.view.list.SortableListView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.findView
import java.util.concurrent.TimeUnit

/**
 * Sport ordering, reached from the settings' sports row, lists the sports of the served sports feed (mc2_0),
 * popular ones first; its row of an unknown sport is left out. A sport dragged above another stands there, also
 * when the screen opens again: the order is saved, and the sports feed reads it back. The main screen runs first
 * (its side menu loads the sports), a second drag stands too, and the side menu keeps each order.
 */
@RunWith(RobolectricTestRunner::class)
class SportSortActivityTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun opensTheSortableSportsList() {
        // The main screen runs first: its side menu loads and sorts the sports.
        val main = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertMenuSports(main, "Soccer", "Tennis")

        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)).setup().get()
        settings.requireViewById<View>(ViewIds.sportSort).performClick()
        val intent = shadowOf(settings).nextStartedActivity

        val sort = open(intent)
        // The screen is the sortable sports list under an action bar titled with the sort setting.
        assertTrue(sort.requireViewById<View>(ViewIds.listView) is SortableListView)
        val title = StringResolver.getInstance().getTranslation(StringIds.sort)
        assertTrue(texts(sort.requireViewById(resources.ResourceViewIds.actionBarContainer)).contains(title))

        // With no order saved yet the sports stand as the side menu groups them: the popular ones (the feed's SM) in
        // the feed's order (SAS), then the other sports by name.
        val popular = StringResolver.getInstance().getTranslation(core.StringIds.sortableSportsHeader)
        val others = StringResolver.getInstance().getTranslation(core.StringIds.sportsHeader)
        assertEquals(listOf(popular, "Soccer", "Tennis", others, "Basketball"), rows(sort))

        // A drag of Tennis above Soccer: the list shows the new order, and the screen opened again (the sports feed
        // read anew) keeps it, as does the side menu.
        dragUp(sort, "Tennis")
        assertEquals(listOf(popular, "Tennis", "Soccer", others, "Basketball"), rows(sort))
        val again = open(intent)
        assertEquals(listOf(popular, "Tennis", "Soccer", others, "Basketball"), rows(again))
        assertMenuSports(main, "Tennis", "Soccer")

        // A second drag in the process, Soccer back above Tennis, stands too.
        dragUp(again, "Soccer")
        assertEquals(listOf(popular, "Soccer", "Tennis", others, "Basketball"), rows(again))
        assertEquals(listOf(popular, "Soccer", "Tennis", others, "Basketball"), rows(open(intent)))
        assertMenuSports(main, "Soccer", "Tennis")
    }

    /**
     * Opens the sort screen and waits until the sports feed it asks anew (once the sports are loaded) is parsed
     * and handed to it. Robolectric's paused main looper holds that hand-over until the test idles it; if it were
     * left queued, it would land within the drag and rebuild the list from the order saved before the drag.
     */
    private fun open(intent: Intent): SportSortActivity {
        val before = (AppSingleton.getResolver() as StatsLoader?)?.statsTask
        val sort = Robolectric.buildActivity(SportSortActivity::class.java, intent).setup().get()
        val loader = AppSingleton.getResolver() as StatsLoader
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (loader.statsTask !== before && loader.statsTask?.status == AsyncTask.Status.FINISHED) break
            Thread.sleep(100)
        }
        return sort
    }

    /** Drags the sport's row one and a half rows up. */
    private fun dragUp(sort: SportSortActivity, sport: String) {
        val list = sort.requireViewById<SortableListView>(ViewIds.listView)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { sport in texts(it) }
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val x = at[0] + row.width / 2f
        val y = at[1] + row.height / 2f
        val decor = sort.window.decorView
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y - row.height * 1.5f, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y - row.height * 1.5f, 0))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * The main screen's side menu, opened from its sport title, lists the popular sports in the expected order
     * (waited for up to 10 s: its list is diffed off the main thread).
     */
    private fun assertMenuSports(main: EventListActivity, vararg expected: String) {
        clickable(main.window.decorView, "Soccer").performClick()
        ShadowLooper.idleMainLooper()
        val menu = ShadowDialog.getLatestDialog()
        var sports = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            sports = texts(menu.window!!.decorView).filter { it == "Soccer" || it == "Tennis" }
            if (sports == expected.toList()) break
        }
        menu.dismiss()
        assertEquals(expected.toList(), sports)
    }

    private fun clickable(root: View, text: String): View =
        findView(root) { it.isClickable && findView(it) { t -> t is TextView && t.text == text } != null }!!

    /** The sports list's texts once the sports feed has loaded. */
    private fun rows(sort: SportSortActivity): List<String> {
        var rows = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            rows = texts(sort.requireViewById(ViewIds.listView))
            if ("Basketball" in rows) break
        }
        return rows.filter { it.isNotEmpty() }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
