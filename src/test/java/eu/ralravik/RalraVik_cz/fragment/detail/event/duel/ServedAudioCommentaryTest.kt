package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.ResourceIds
import testing.StandInServer
import testing.returningUser

/**
 * A live duel whose common feed serves an audio commentary stream (its "QQ" field) shows
 * the header's Listen button, with the header button switched on in the stored project config; an
 * empty "QQ" is no stream, and the bound button stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
class ServedAudioCommentaryTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    private fun enableHeaderButton() {
        returningUser()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("USER_PREFS_CONFIG_KEY-" + app.getString(ResourceIds.fsProjectId), Context.MODE_PRIVATE).edit()
            .putString("audio-comments-header-button-enabled", "1").commit()
    }

    @Test
    fun servedStreamShowsTheListenButton() {
        enableHeaderButton()
        val detail = openDetail("ev2")
        val button = requireNotNull(detail.header).eventDetailHeaderInfoTextButton
        waitFor { button.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Listen", button.text.toString())
    }

    @Test
    fun emptyStreamShowsNoListenButton() {
        enableHeaderButton()
        server.put("x/feed/dc_1_ev2", "DC÷1765800000¬DA÷2¬DB÷12¬DZ÷2¬QQ÷¬~")
        val detail = openDetail("ev2")
        val button = requireNotNull(detail.header).eventDetailHeaderInfoTextButton
        waitFor { button.hasOnClickListeners() }
        assertTrue(button.hasOnClickListeners())
        assertNotEquals(View.VISIBLE, button.visibility)
    }
}
