package app.filter

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.model4.TabsItemComponentConfiguration
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.standings.StandingsEvent
import viewstate.ViewStateProvider

/**
 * The standings screen's actions: tab choices, draw steps and scrolls go to the view state provider as
 * StandingsEvents; event, team and player taps open their pages for the sport given as index. An event
 * tap opens its detail only when the filter lets its id through.
 */
class StandingsListener(
    private val analytics2: AnalyticsLogger,
    private val navigator: Navigator,
    private val index: Int,
    private val stringFilter: StringFilter,
    private val viewStateProvider: ViewStateProvider,
) {
    fun onDidScroll() {
        viewStateProvider.handleEvent(StandingsEvent.DidScroll)
    }

    /**
     * The predecessor's second index may be missing; the state keeps the pair as the draw mapper reads it.
     */
    @Suppress("UNCHECKED_CAST")
    fun onDrawTapBackward(previousIndexes: Pair<Int, Int?>) {
        viewStateProvider.handleEvent(StandingsEvent.DrawTapBackward(previousIndexes as Pair<Int, Int>))
    }

    fun onDrawTapForward(nextIndex: Int) {
        viewStateProvider.handleEvent(StandingsEvent.DrawTapForward(nextIndex))
    }

    fun onEventClick(eventId: String) {
        if (stringFilter.matches(eventId)) {
            navigator.navigate(NavigationPage.DetailPage(index, eventId, null))
        }
    }

    fun onParticipantClick(participantId: String) {
        navigator.navigate(NavigationPage.ParticipantPage(index, participantId))
    }

    fun onPlayerClick(playerId: String) {
        navigator.navigate(NavigationPage.PlayerPage(index, playerId))
    }

    /** A first-level tab: selected, and tracked with the tab's analytics event. */
    fun onEventTap(position: Int, configuration: TabsItemComponentConfiguration) {
        viewStateProvider.handleEvent(StandingsEvent.SetFirstLevelTab(position))
        analytics2.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, configuration.tabId)
            .trackUserProperty(configuration.eventType)
    }

    /** A second-level tab: selected. */
    fun onEventDrag(position: Int, configuration: Any) {
        viewStateProvider.handleEvent(StandingsEvent.SetSecondLevelTab(position))
    }
}
