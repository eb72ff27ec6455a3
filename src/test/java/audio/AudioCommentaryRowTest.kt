package audio

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.semantics.SemanticsActions
import app.eventdetail.ads.EventAction
import app.netstate.NetworkStateManager
import app.social.SocialEmbedActions
import app.sport.status.EventStageType
import app.tab.ViewEvents
import app.ui.button.AudioComponentViewModel
import app.ui.button.BelreRelData
import app.ui.button.PlainButtonFactory
import eu.ralravik.RalraVik_cz.EventListActivity
import eventsummary.EventDetailItemContent
import eventsummary.EventSummaryComponents
import eventsummary.EventSummaryTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.theme.LsTheme
import java.lang.reflect.Proxy
import java.time.Duration
import testing.clickables
import testing.composeRoot
import testing.texts

/**
 * Audio commentary: the event summary's audio commentary row. The summary's audio block
 * (AudioComponentViewModel over PlainButtonFactory, as BelreRelViewStateProviderImpl builds it)
 * makes the row for an event with live commentary; the summary list's item content draws it
 * (MatchInformationRowBelreRelComponent: the commentator and the play button), and the button
 * sends the commentary to the summary's view model (EventAction.BelreRelAction.Toggle, which the
 * view model hands to the audio block to play or pause).
 */
@RunWith(RobolectricTestRunner::class)
class AudioCommentaryRowTest {
    @Test
    fun theSummarysAudioRowShowsTheCommentatorAndItsButtonPlaysIt() {
        // The summary tab's injected dependencies, as the fragment component gives them (the tab is
        // added without a view container, so its own list is not drawn).
        val main = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val tab = EventSummaryTabFragment.newInstance(1, "event-1")
        main.supportFragmentManager.beginTransaction().add(tab, "summary").commitNow()

        val dispatched = mutableListOf<EventAction>()
        val components = EventSummaryComponents(
            "event-1", 1, { dispatched += it }, tab.analytics, tab.config, tab.linkNavigator, tab.navigator,
            tab.loginCallbackRepository, null, null, { false },
        )
        val stream = BelreRelData.StreamData(
            eventId = "event-1", title = "Home - Away", leagueName = "League", stageType = EventStageType.Live.id,
            startTime = 0, commentatorName = "The Commentator", description = "From the stadium",
            belreRelUrls = listOf("https://radio.example/event-1"),
        )
        val rows = AudioComponentViewModel(PlainButtonFactory(false)).data(BelreRelData(stream, null), ViewEvents.Empty).components
        val networkStateManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkStateManager::class.java)) { _, _, _ -> null } as NetworkStateManager
        val content = EventDetailItemContent(
            rows, components, { _: Any?, _: Any? -> }, tab.annotatedStringFactory, emptyMap(), { networkStateManager },
            "", tab.priteDexManager, tab.analytics, SocialEmbedActions(tab.navigator),
        )

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LsTheme { LazyColumn { items(rows.size) { content(it) } } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val root = activity.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode
        assertTrue(root.texts().contains("The Commentator"))
        assertTrue(root.texts().contains("From the stadium"))
        root.clickables().single().config[SemanticsActions.OnClick].action!!.invoke()
        val toggle = dispatched.single() as EventAction.BelreRelAction.Toggle
        assertEquals(listOf("https://radio.example/event-1"), toggle.itemId.urls)
    }
}
