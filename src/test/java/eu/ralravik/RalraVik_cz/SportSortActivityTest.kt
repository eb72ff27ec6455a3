package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.feature.StringIds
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
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Job 4: sport ordering, reached from the settings' sports row, lists the sports of the served sports feed (mc2_0),
 * popular ones first; its row of an unknown sport is left out. A sport dragged above another stands there, also
 * when the screen opens again: the order is saved, and the sports feed reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class SportSortActivityTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun opensTheSortableSportsList() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)).setup().get()
        settings.requireViewById<View>(ViewIds.sportSort).performClick()
        val intent = shadowOf(settings).nextStartedActivity

        val sort = Robolectric.buildActivity(SportSortActivity::class.java, intent).setup().get()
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
        // read anew) keeps it.
        val list = sort.requireViewById<SortableListView>(ViewIds.listView)
        val tennis = (0 until list.childCount).map { list.getChildAt(it) }.first { "Tennis" in texts(it) }
        val at = IntArray(2).also { tennis.getLocationInWindow(it) }
        val x = at[0] + tennis.width / 2f
        val y = at[1] + tennis.height / 2f
        val decor = sort.window.decorView
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y - tennis.height * 1.5f, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y - tennis.height * 1.5f, 0))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf(popular, "Tennis", "Soccer", others, "Basketball"), rows(sort))

        val again = Robolectric.buildActivity(SportSortActivity::class.java, intent).setup().get()
        assertEquals(listOf(popular, "Tennis", "Soccer", others, "Basketball"), rows(again))
    }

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
