/*
 * Turns user actions from the event player-stats tab into view-model actions, analytics records
 * and navigation. Each TabEvent passed to onResult is matched once. Tab changes are logged and
 * then forwarded to the view model. Player and header taps are logged where that applies and
 * routed through the navigation router, and a refresh is forwarded without logging. The event id,
 * sport id and batch-stats flag are fixed at construction, so every action carries the same
 * context for the handler's lifetime.
 */
package event.playerstats

import app.callback2.ActionHandler
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation.NavigationRouter
import app.tabs5.TabActionDispatcher
import app.tabs5.TabEvent
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard.EventPlayerStatsCardFragment

class EventPlayerStatsActionHandler(
    private val navDispatcher: NavigationRouter,
    private val analytics: AnalyticsLogger,
    private val eventId: String,
    private val sportId: Int,
    private val viewModel: EventPlayersStatsViewModel,
    private val batchStatsEnabled: Boolean
) : ActionHandler {
    /**
     * Every branch that logs does so before it dispatches or navigates, so the record is written
     * even if the later step fails; Refresh is the only branch with no analytics call.
     */
    override fun onResult(action: TabEvent) {
        when (action) {
            is TabEvent.Refresh -> viewModel.sendAction(TabActionDispatcher.TabAction.Refresh)
            is TabEvent.PrimaryTabSelected -> {
                // The parameters are set on the shared logger by chaining and sent together by
                // trackUserProperty. Primary and secondary tab changes record the same event type
                // and differ only in the view-model action that follows.
                analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "APP")
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, action.tabId)
                    .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TAB_DETAIL_PLAYER_STATS)

                // The view model gets the same tab id that was just logged, so the record and the
                // shown tab match.
                viewModel.sendAction(TabActionDispatcher.TabAction.ChangePrimaryTab(action.tabId))
            }
            is TabEvent.SecondaryTabSelected -> {
                analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "APP")
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, action.tabId)
                    .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TAB_DETAIL_PLAYER_STATS)

                viewModel.sendAction(TabActionDispatcher.TabAction.ChangeSecondaryTab(action.tabId))
            }
            is TabEvent.PlayerSelected -> {
                // The flag decides both the destination and whether anything is logged. When it is
                // on, a tap logs PLAYER_CARD with the fixed TAB_ID "PLAYER_STATS" and opens the
                // card sheet. When it is off, the player page opens and nothing is logged.
                if (batchStatsEnabled) {
                    analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.PLAYER_ID, action.playerId)
                        .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, "PLAYER_STATS")
                        .trackUserProperty(AnalyticsEvent.AnalyticsEventType.PLAYER_CARD)

                    // The card sheet always receives the BATCH_STATS mode value, whatever tab the
                    // user was on.
                    navDispatcher.navigate(
                        NavigationPage.EventPlayerStatsCardBottomSheet(
                            eventId,
                            action.playerId,
                            EventPlayerStatsCardFragment.StatsMode.BATCH_STATS.value,
                            sportId
                        )
                    )
                } else {
                    navDispatcher.navigate(
                        NavigationPage.PlayerPage(sportId, playerId = action.playerId)
                    )
                }

            }
            is TabEvent.HeaderClicked -> {
                // Header taps log STATS_CARD with the header's tab id and, unlike the
                // tab-selection branches, set no FROM parameter.
                analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                    .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, action.tabId)
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.STATS_CARD)

                // The detail sheet gets both the tapped tab id and the secondary tab carried by
                // the same event.
                navDispatcher.navigate(
                    NavigationPage.EventPlayerStatsDetailBottomSheet(
                        eventId,
                        sportId,
                        action.tabId,
                        action.secondaryTabSelected
                    )
                )
            }
        }
    }
}
