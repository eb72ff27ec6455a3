package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.refresh2.DetailDuelViewModel
import app.scoring.AudioState
import app.sport.status.EventStageType
import duel.detail.BaseSettings
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import duel.detail.EventParticipant
import duel.detail.Participant
import duel.detail.League
import duel.detail.ViewType
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.waitFor
import eu.ralravik.multiplatform.navigation.DetailTabs
import eu.ralravik.multiplatform.repository.json.belreRel.BelreRelStreamModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.player.feature.priteDex.PriteDexService
import eventdetail.DetailViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.returningUser

/**
 * The duel detail's header button. With the config's header button switch on, a live event
 * whose state carries commentary streams shows the audio commentary button; a tap plays the
 * event's commentary (no login asked by default), and the button then reads as playing.
 */
@RunWith(RobolectricTestRunner::class)
class DuelDetailAudioButtonTest {
    @Test
    fun theHeaderButtonPlaysTheEventsCommentary() {
        // No server answers: the main screen's network error report reads the device's network.
        returningUser()
        // The state binds the detail's tabs, whose pages' loading placeholders animate without end:
        // frames run only as the paused choreographer's time is advanced (openDetail pauses it).
        val app = RuntimeEnvironment.getApplication() as App
        val detail = openDetail("event-1")
        val button = requireNotNull(detail.header).eventDetailHeaderInfoTextButton
        assertEquals(View.GONE, button.visibility)

        detail.dataFlowHolder.audioCommentHeaderButtonOverride = true
        val league = League("stage-1", "tournament-1", "template-1", 1, "", "League", null, ImageSource.Local(0), ImageSource.Local(0))
        val sides = listOf(TeamSide.HOME to "Home", TeamSide.AWAY to "Away").map { (side, name) ->
            EventParticipant(name, false, side, name, listOf(Participant(name, name, null, MultiResolutionImage.Builder().build(), null, null, listOf(1), emptyList())))
        }
        val base = DetailBaseModel("event-1", 1, league, BaseSettings(true, false, false, false, false, false, false), ViewType.UNKNOWN, sides)
        val common = DuelDetailCommonModel.Builder().setStartTime(0).setMergedEventStageTypeId(EventStageType.Live.id)
            .setEventStageTypeId(EventStageType.Live.id).setEventStageId(0).build()
        val state = DetailDuelViewModel.DetailDuelViewState(base, common,
            DetailViewModel.ViewState.State(DetailTabs.SUMMARY, AudioState.READY, emptyMap<Any, Any>()),
            BelreRelStreamModel.Streams(listOf("http://localhost/event-1.m3u8")))
        detail.viewLifecycleOwner.lifecycleScope.launch { detail.handleState(state) }
        waitFor { button.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Listen", button.text.toString())

        button.performClick()
        waitFor { button.text.toString() == "Pause" }
        assertEquals("event-1", detail.priteDexManager.getPlayingEventId())
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == PriteDexService::class.java.name })
        assertEquals("Pause", button.text.toString())
    }
}
