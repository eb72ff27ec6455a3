package eu.ralravik.RalraVik_cz

import android.view.View
import android.widget.EditText
import app.events3.FilterType
import app.feature.SearchIntents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 54: search, opened from the favourites' "find a team" with the app's own intent (SearchIntents). */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun myTeamsSearchSelectsTheAskedTabAndAppliesTypedQuery() {
        val intent = SearchIntents.createMyTeamsSearchIntent("SEARCH_FILTER_TEAM")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()

        // The favourites variant has the teams tab selected, so the search is filtered to teams.
        assertEquals(FilterType.TEAM, search.filter)

        search.requireViewById<EditText>(Jd.ViewIds.inputField).setText("Sparta")
        // The typed text is searched for after the field's half-second debounce.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals("Sparta", search.query)
        assertEquals(View.VISIBLE, search.requireViewById<View>(Jd.ViewIds.clearButton).visibility)

        search.requireViewById<View>(Jd.ViewIds.clearButton).performClick()
        assertEquals("", search.query)
        assertEquals(View.GONE, search.requireViewById<View>(Jd.ViewIds.clearButton).visibility)
    }
}
