package eu.ralravik.RalraVik_cz.view.settings

import android.widget.ListView
import android.widget.TextView
import app.list.ListDialog
import app.settings.sort.Settings2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.findView
import tree.DialogItem

/**
 * The settings screen's odds format row names the format in use (decimal until one is picked) and offers
 * the config's formats, each with an example price; a choice is shown and stored.
 */
@RunWith(RobolectricTestRunner::class)
class OddsFormatSettingTest {
    @Test
    fun aPickedFormatIsShownAndStored() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val row = findView(settings.window.decorView) { it is OddsFormatView } as OddsFormatView
        val texts = { findView(row) { (it as? TextView)?.text?.contains("(") == true } as TextView }
        assertEquals("EU (1.50)", texts().text.toString())

        row.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = settings.supportFragmentManager.findFragmentByTag("list_view_dialog_tag") as ListDialog
        val list = findView(dialog.requireView()) { it is ListView } as ListView
        assertEquals(listOf("EU (1.50)", "UK (1/2)", "US (-200)"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as DialogItem).title })
        list.performItemClick(null, 1, 1)
        ShadowLooper.idleMainLooper()

        assertEquals("UK (1/2)", texts().text.toString())
        assertEquals("uk", Settings2.instance.getString(Settings2.SettingKey.ODDS_FORMAT))
    }
}
