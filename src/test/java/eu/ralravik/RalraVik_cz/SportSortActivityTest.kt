package eu.ralravik.RalraVik_cz

import android.content.Intent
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

/**
 * Job 4: sport ordering, reached from the settings' sports row, lists the sports of the served sports feed (mc2_0),
 * popular ones first; its row of an unknown sport is left out.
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

        var rows = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            rows = texts(sort.requireViewById(ViewIds.listView))
            if ("Basketball" in rows) break
        }
        // With no order saved yet the sports stand as the side menu groups them: the popular ones (the feed's SM) in
        // the feed's order (SAS), then the other sports by name.
        assertEquals(listOf(StringResolver.getInstance().getTranslation(core.StringIds.sortableSportsHeader),
            "Soccer", "Tennis", StringResolver.getInstance().getTranslation(core.StringIds.sportsHeader), "Basketball"),
            rows.filter { it.isNotEmpty() })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
