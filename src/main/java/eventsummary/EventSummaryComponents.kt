package eventsummary

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.callback.PendingCallback
import app.config.AppConfig
import app.config3.ArticleDetailNavigator
import app.eventdetail.ads.EventAction
import app.eventdetail2.BookmarkCellClickHandler
import app.eventdetail2.EventBettingActions
import app.eventdetail3.EventTabTracker
import app.eventreport2.EventReportAction
import app.fragment2.PlayerActions
import app.navigation6.ArticleLinkHandler
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.player.navigation.PlayerNavigator
import belrerel.BelreRelModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import feature.flags.JallaNixNavigator
import renleren.RenleRenController
import ui.badges.stream.MatchStreamBadgeHandler
import ui.detail.tabs.TabNavigator
import viewstate.ViewStateProvider

/**
 * What the rows of an event's summary tab do when clicked, grouped by the part of the tab they
 * serve. Built by the summary tab for its event; a row that leads to another tab of the detail asks
 * [tabNavigator] for it (nothing happens when the tab is not hosted by a tab screen), every other
 * row opens a page through [navigator]. What a row changes in the tab itself (a results table's
 * tab, the odds' betting and odds type, a poll vote, the audio commentary's play and pause) goes
 * to the tab's view model through [dispatch]. The config and link navigator serve the match
 * preview row, still listed.
 */
class EventSummaryComponents(
    val eventId: String,
    val sportId: Int,
    private val dispatch: (EventAction) -> Unit,
    analytics: AnalyticsLogger,
    config: AppConfig,
    linkNavigator: ArticleLinkHandler,
    private val navigator: Navigator,
    loginCallbackRepository: PendingCallback,
    private val tabNavigator: TabNavigator?,
    visibilityTracker: ViewStateProvider?,
    isLoggedIn: () -> Boolean,
) {

    /** The match's audio commentary: the row's button plays or pauses it (the tab's audio block). */
    val components = BelreRelComponent()

    /** The top highlight card: a highlight opens the highlights tab. */
    val highlightComponent = HighlightComponent()

    /** The top card when it holds the match report rather than a highlight: the report tab, tracked. */
    val matchInfoComponent = MatchInfoComponent(EventReportAction(sportId, eventId, navigator, analytics, tabNavigator))

    /** News articles of the match. */
    val pollComponent = ArticleDetailNavigator(navigator, analytics)

    /** Stats widgets: their button leads to the tab they summarise, tracked as the box's tab click. */
    val formComponent = FormComponent(EventTabTracker(tabNavigator, analytics, eventId))

    /** The incident rows: a player's name opens the player's page. */
    val seasonComponent = SeasonComponent()

    /** The odds widget: a bookmaker cell opens its link. */
    val tabsComponent = BookmarkCellClickHandler(sportId, eventId, navigator, analytics, visibilityTracker)

    /** The odds 2 widget: its betting and odds type tabs, bookmaker links and the odds tab. */
    val bettingOddsComponent = EventBettingActions(
        sportId, eventId, analytics, tabNavigator, navigator,
        { dispatch(EventAction.OddsAction.Set(it)) },
        { dispatch(EventAction.OddsTypeAction.Set(it)) },
    )

    /** The TV and streams widget: a channel or bookmaker opens its link, show more the full list. */
    val commentsComponent = MatchStreamBadgeHandler(eventId, analytics, navigator) {
        dispatch(EventAction.BroadcastingAction.Toggle(it.orEmpty()))
    }

    /** The lineups rows: a player's name opens the player's page. */
    val bannerComponent = PlayerActions(sportId, navigator)

    /** The responsible gambling notice: its link opens in the browser. */
    val sponsorComponent = JallaNixNavigator(navigator)

    /** The match poll: a vote is cast at once when logged in, else after the login it opens. */
    val voteComponent = RenleRenController(
        app.renleren.RenleRenVoteHandler(eventId, isLoggedIn, loginCallbackRepository, navigator, analytics) { option, question ->
            dispatch(EventAction.RenleRenAction.Vote(option, question))
        }::vote
    )

    inner class BelreRelComponent {
        fun sendBelreRel(model: BelreRelModel) {
            dispatch(EventAction.BelreRelAction.Toggle(model))
        }
    }

    inner class HighlightComponent {
        /** [itemId] is the clicked highlight; the highlights tab lists it with the match's others. */
        fun openHighlight(itemId: String, fromSummary: Boolean) {
            tabNavigator?.selectTab(DetailTabs.HIGHLIGHTS)
        }
    }

    inner class MatchInfoComponent(private val reportAction: EventReportAction) {
        fun openMatchInfo() = reportAction.reportEvent()
    }

    inner class FormComponent(private val tabTracker: EventTabTracker) {
        fun navigate(tab: DetailTabs) = tabTracker.onTabClick(tab)
    }

    inner class SeasonComponent : PlayerNavigator {
        /** A tab of the results table was picked. */
        fun select(key: Int) = dispatch(EventAction.SummaryResultsAction.Toggle(key))

        override fun onPlayerClick(playerId: String) {
            navigator.navigate(NavigationPage.PlayerPage(sportId, playerId))
        }
    }
}
