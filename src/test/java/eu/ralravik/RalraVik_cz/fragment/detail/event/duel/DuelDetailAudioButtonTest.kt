package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import app.refresh2.DetailDuelViewModel
import app.scoring.AudioState
import app.sport.status.EventStageType
import duel.detail.BaseSettings
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import duel.detail.League
import duel.detail.ViewType
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.multiplatform.navigation.DetailTabs
import eu.ralravik.multiplatform.repository.json.belreRel.BelreRelStreamModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.player.feature.priteDex.PriteDexService
import eventdetail.DetailViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 17: the duel detail's header button. With the config's header button switch on, a live event
 * whose state carries commentary streams shows the audio commentary button; a tap plays the
 * event's commentary (no login asked by default), and the button then reads as playing.
 */
@RunWith(RobolectricTestRunner::class)
class DuelDetailAudioButtonTest {
    @Test
    fun theHeaderButtonPlaysTheEventsCommentary() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val app = RuntimeEnvironment.getApplication() as App
        app.navigator.navigate(NavigationPage.DetailPage(1, "event-1", null))
        ShadowLooper.idleMainLooper()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DetailDuelEventFragment>().single()
        val button = requireNotNull(detail.header).eventDetailHeaderInfoTextButton
        assertEquals(View.GONE, button.visibility)

        detail.dataFlowHolder.audioCommentHeaderButtonOverride = true
        val league = League("stage-1", "tournament-1", "template-1", 1, "", "League", null, ImageSource.Local(0), ImageSource.Local(0))
        val base = DetailBaseModel("event-1", 1, league, BaseSettings(true, false, false, false, false, false, false), ViewType.UNKNOWN, emptyList())
        val common = DuelDetailCommonModel.Builder().setStartTime(0).setMergedEventStageTypeId(EventStageType.Live.id)
            .setEventStageTypeId(EventStageType.Live.id).setEventStageId(0).build()
        val state = DetailDuelViewModel.DetailDuelViewState(base, common,
            DetailViewModel.ViewState.State(DetailTabs.SUMMARY, AudioState.READY, emptyMap<Any, Any>()),
            BelreRelStreamModel.Streams(listOf("http://localhost/event-1.m3u8")))
        detail.viewLifecycleOwner.lifecycleScope.launch { requireNotNull(detail.headerButtons).handleState(state) }
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Listen", button.text.toString())

        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("event-1", detail.priteDexManager.getPlayingEventId())
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == PriteDexService::class.java.name })
        assertEquals("Pause", button.text.toString())
    }
}
