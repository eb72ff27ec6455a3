package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.StandInServer
import testing.findView
import testing.waitUntil

/**
 * Search, opened as the main screen's search button opens it: once the start-up sports list has loaded, the
 * typed text's served teams, players and competitions; a result of a sport the app doesn't know is left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SearchActivityTest {
    @get:Rule val server = StandInServer("search")

    @Test
    fun searchShowsTheServedResults() {
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
        search.requireViewById<EditText>(Jd.ViewIds.inputField).setText("Sparta")
        val list = findView(search.window.decorView) { it is ListView } as ListView
        fun texts() = texts(list)
        waitUntil("the results") { texts().contains("Sparta Cup") }
        assertTrue(texts().toString(), texts().containsAll(listOf("Sparta Prague", "Jan Novak", "Sparta Cup")))
        assertFalse(texts().contains("Sparta Rugby"))

        // A second query lays the list out again over the first one's rows, their delimiters among them.
        server.put("api/v2/search", """[{"id":"t2","name":"Slavia Prague","type":{"id":2,"name":"Team"},"sport":{"id":1},"participantTypes":[{"id":1}],"gender":{"id":1},"defaultCountry":{"id":62,"name":"Czech Republic"},"images":[]}]""")
        search.requireViewById<EditText>(Jd.ViewIds.inputField).setText("Slavia")
        waitUntil("the second query's results") { texts().contains("Slavia Prague") }
        assertFalse(texts().contains("Sparta Cup"))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
