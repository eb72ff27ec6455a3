/*
 * Checks that two summary widgets switch the duel detail's tab through the TabNavigator and record
 * analytics events. The detail is opened by navigation; its tabs are then bound by hand with a
 * model of three tabs, because the servers answer nothing. The summary's row actions are built
 * from the summary fragment's own collaborators plus a recording analytics builder. The actions
 * are then invoked directly, and the view model's actualTab, the last tracked event and the pager
 * position are checked after each.
 */
package eventsummary

import analytics2.AnalyticsEventBuilder
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsTracker
import app.navigation6.NavigationPage
import app.match.tabs.DetailTabsController
import app.navigation6.findDetailTab
import app.tabs6.TabKind
import duel.detail.BaseSettings
import duel.detail.DetailBaseModel
import duel.detail.League
import duel.detail.ViewType
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.components.summary.StatsWidgetComponentModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import testing.waitUntil
import ui.detail.tabs.TabNavigator

/**
 * The event summary's links to other tabs: the summary tab the duel detail's pager opens
 * asks its parent, the detail, to switch tabs (its TabNavigator). A stats widget's button selects
 * the widget's tab, tracked as a box's tab click (app.eventdetail3.EventTabTracker); the top card
 * holding the match report selects the report tab, tracked as a report click
 * (app.eventreport2.EventReportAction). The servers answer nothing, so the detail's tabs are bound
 * as its header binds them (app.detail.header.DetailPresenter), and the summary's row actions are built
 * for the summary as the tab builds them, with a recording analytics logger.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryTabLinksTest {
    /**
     * Order matters: the tabs must be bound before the summary fragment exists, and must be bound
     * again after each switch to move the pager.
     */
    @Test
    fun summaryWidgetsSwitchTheDetailsTabAndAreTracked() {
        // With frames paused, frame callbacks run only as the looper's clock is advanced.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // Gives null until the nav host has been added, so the wait below can poll it.
        val host = { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().singleOrNull() }
        waitUntil("the main screen's nav host") { host() != null }
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.DetailPage(1, "event-1", null))
        val details = { host()!!.childFragmentManager.fragments.filterIsInstance<DetailDuelEventFragment>() }
        waitUntil("the duel detail") { details().size == 1 }
        val detail = details().single()
        // A detail model for event-1 in sport 1, with local images so that nothing is loaded.
        val model = DetailBaseModel(
            "event-1", 1,
            League("stage-1", "tournament-1", "template-1", 1, "", "League", null, ImageSource.Local(0), ImageSource.Local(0)),
            BaseSettings(true, false, false, false, false, false, false),
            ViewType.UNKNOWN,
            emptyList()
        )
        // Tab ids are TabKind ordinals as Long, in pager order, so SUMMARY is at 0, REPORT at 1
        // and STANDING at 2.
        val tabs = listOf(TabKind.SUMMARY, TabKind.REPORT, TabKind.STANDING).map { it.ordinal.toLong() }
        // Binds the given tab as selected, mapping DetailTabs to its TabKind through
        // findDetailTab.
        val bindTabs = { actual: DetailTabs -> detail.tabsFor(model).bind(DetailTabsController.TabLayoutState(actual.findDetailTab().ordinal.toLong(), tabs)) }
        bindTabs(DetailTabs.SUMMARY)
        val summaries = { detail.childFragmentManager.fragments.filterIsInstance<EventSummaryTabFragment>() }
        waitUntil("the summary tab") { summaries().size == 1 }
        val summary = summaries().single()

        // Collects every tracked event; the builder's error handler rethrows, so a failing build
        // fails the test.
        val sent = mutableListOf<AnalyticsEvent>()
        val analytics = AnalyticsEventBuilder(object : AnalyticsTracker {
            override fun setUserProperty(propertyName: String, value: String?) = Unit
            override fun setUserId(id: String?) = Unit
            override fun trackEvent(analyticsEvent: AnalyticsEvent) {
                sent += analyticsEvent
            }
        }) { throw it }
        // The summary's parent must be a TabNavigator for the switch to work; any other parent
        // gives null here.
        val components = EventSummaryComponents(
            "event-1", 1, {}, analytics, summary.config, summary.linkNavigator, summary.navigator,
            summary.loginCallbackRepository, summary.parentFragment as? TabNavigator, null, { false },
        )

        // The widget's configuration names STANDING, so invoking the action should select that
        // tab.
        StatsWidgetClickAction(components, StatsWidgetComponentModel(
            HeadersListSectionDefaultComponentModel("Standings"), emptyList(), null,
            StatsWidgetComponentModel.Configuration(DetailTabs.STANDING)
        ))()
        // The switch shows up in the view model's state, and the event is tracked as BOX_TAB with
        // event-1 as its EVENT_ID.
        assertEquals(DetailTabs.STANDING, detail.duelViewModel.stateStore.state.value.actualTab)
        assertEquals(AnalyticsEventType.BOX_TAB, sent.last().type())
        assertEquals("event-1", sent.last().params()[AnalyticsEvent.AnalyticsParam.EVENT_ID.name])
        // Nothing else rebinds the tabs, so the new actualTab is bound by hand to move the pager.
        bindTabs(detail.duelViewModel.stateStore.state.value.actualTab)
        // Index 2 is STANDING in the tab order above.
        waitUntil("the pager on the standings tab") { detail.header?.tabContent?.currentItem == 2 }

        // A top highlight selects REPORT and is tracked as CLICK_REPORT rather than as a box tab
        // click.
        HighlightClickAction(MatchTopHighlightComponentModel("Report", ImageSource.Local(0)), components)()
        assertEquals(DetailTabs.REPORT, detail.duelViewModel.stateStore.state.value.actualTab)
        assertEquals(AnalyticsEventType.CLICK_REPORT, sent.last().type())
    }
}
