package eu.ralravik.RalraVik_cz.view.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.list.ListDialog
import app.maintabs.MainTab
import app.maintabs.MainTabSelection
import app.resources3.ViewIds
import app.settings.sort.Settings2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen's sports group has the primary tab row (the MainTabsProvider the activity component
 * injects into the settings): a tab chosen in its dialog is stored as the primary tab, the one the main screen's bottom
 * navigation opens at start (MainTabSelection).
 */
@RunWith(RobolectricTestRunner::class)
class PrimaryTabSettingTest {
    @Test
    fun chosenTabBecomesThePrimaryTab() {
        val application = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(application, SettingsActivity::class.java)).setup().get()
        val row = views(settings.window.decorView).filterIsInstance<PrimaryTabView>().single()
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = settings.supportFragmentManager.findFragmentByTag("list_view_dialog_tag") as ListDialog
        val live = settings.analyticsTracker.indexOfTab(MainTab.LIVE_MATCHES)
        dialog.requireView().findViewById<ListView>(ViewIds.dialogListView).performItemClick(null, live, live.toLong())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MainTab.LIVE_MATCHES.name, Settings2.instance.getValue(Settings2.SettingKey.PRIMARY_TAB))
        assertEquals(MainTab.LIVE_MATCHES, MainTabSelection(settings.analyticsTracker, Settings2.instance).selectTab())
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
