/*
 * Handles user actions on one event's lineups tab, with the sport and event ids fixed at
 * construction. A player click opens the stats bottom sheet after logging a player-card analytics
 * event when stats are enabled, and otherwise opens the player page. Index selection is forwarded
 * to the view-state provider as a tab event.
 */
package app.fragment2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.tab.TabEvent
import viewstate.ViewStateProvider
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard.EventPlayerStatsCardFragment

class LineupsActions(
    private val sportId: Int,
    private val eventId: String,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val viewStateProvider: ViewStateProvider,
) {

    fun onPlayerClicked(participantId: String, isPlayerStatsEnabled: Boolean) {
        if (isPlayerStatsEnabled) {
            // Analytics is logged only on the stats path, before navigating, always with LINEUPS
            // as the tab id and with the participant id as the player id.
            analytics
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.PLAYER_ID, participantId)
                .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, "LINEUPS")
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.PLAYER_CARD)
            navigator.navigate(
                NavigationPage.EventPlayerStatsCardBottomSheet(
                    eventId = eventId,
                    playerId = participantId,
                    dataSource = EventPlayerStatsCardFragment.StatsMode.SINGLE_PLAYER.value,
                    sportId = sportId
                )
            )
        } else {
            // This path sends no analytics event.
            navigator.navigate(NavigationPage.PlayerPage(sportId, participantId))
        }
    }

    fun onIndexSelected(position: Int) {
        // The selected position becomes the tab tag of the SelectFirstTab event.
        viewStateProvider.handleEvent(TabEvent.SelectFirstTab(tag = position))
    }
}
