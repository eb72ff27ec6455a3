package eu.ralravik.RalraVik_cz.mvp.league.page.view

import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.findView
import testing.rowTexts
import testing.waitUntil

/**
 * The league page's table (as [LeaguePageTest]) when a row has no column data (DCD): the table is shown,
 * that row with the others. A class of its own, for a JVM of its own (the pom's fresh.jvm.tests): the app keeps
 * a loaded table for the rest of the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class LeagueTableColumnsTest {
    @get:Rule val server = StandInServer("league")

    @Test
    fun tableRowWithoutColumnDataIsShownWithTheOthers() {
        val table = "x/feed/to_to3_st3_1"
        server.put(table, File(server.data, table).readText().replace("¬DCD÷10|21", ""))
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.PritaVex(1, "tt3", "to3", "st3"))

        fun shown(text: String) = findView(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        fun rows() = (findView(activity.window.decorView) { it is ListView && it.isShown } as ListView?)?.rowTexts().orEmpty()
        // The page opens on the draw; the menu's table item (the table's name) shows the table.
        waitUntil("the draw's round") { shown("Final") != null }
        (findView(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Northern League" && (it.parent as View).isClickable }!!.parent as View).performClick()
        waitUntil("the table's rows") { listOf("1.", "Ashford", "10", "25") in rows() && rows().any { it.take(2) == listOf("2.", "Brampton") } }
    }
}
