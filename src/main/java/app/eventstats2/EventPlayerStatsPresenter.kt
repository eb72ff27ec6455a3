/*
 * Handles tab events from the event player stats screen by logging analytics and then either
 * navigating or forwarding an action to the view model. A selected player opens a stats card
 * bottom sheet when isPlayerCard is set and the player page otherwise. Secondary tab changes are
 * tracked and then dispatched, a refresh is passed straight through, and header and primary tab
 * events do nothing. onClose routes home, and dismissDialog closes the optional dialog.
 */
package app.eventstats2

import android.app.Dialog
import app.callback2.ActionHandler
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation.NavigationRouter
import app.navigation6.NavigationPage
import app.tabs5.TabActionDispatcher
import app.tabs5.TabEvent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard.EventPlayerStatsCardFragment

class EventPlayerStatsPresenter(
    private val navigationDispatcher: NavigationRouter,
    private val analytics: AnalyticsLogger,
    private val eventId: String,
    private val sportId: Int,
    private val statId: String,
    private val viewModel: EventPlayersStatsDetailViewModel,
    private val dialog: Dialog?,
    private val isPlayerCard: Boolean
) : ActionHandler {

    fun onClose() {
        navigationDispatcher.goHome()
    }

    override fun onResult(action: TabEvent) {
        when (action) {
            is TabEvent.HeaderClicked -> { }
            is TabEvent.PlayerSelected -> {
                // isPlayerCard is fixed at construction, so a presenter always takes the same
                // branch, and only the card branch logs analytics.
                if (isPlayerCard) {
                    // analytics
                    analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.PLAYER_ID, action.playerId)
                        .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, "STATS_CARD")
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.SECTION, statId)
                        .trackUserProperty(AnalyticsEvent.AnalyticsEventType.PLAYER_CARD)

                    // Opens the card in batch stats mode for the selected player, keeping this
                    // presenter's event and sport.
                    navigationDispatcher.navigate(NavigationPage.EventPlayerStatsCardBottomSheet(eventId, action.playerId, EventPlayerStatsCardFragment.StatsMode.BATCH_STATS.value, sportId))
                } else {
                    navigationDispatcher.navigate(NavigationPage.PlayerPage(sportId, action.playerId))
                }

            }
            is TabEvent.PrimaryTabSelected -> { }
            is TabEvent.SecondaryTabSelected -> {
                // The tab change is logged with its tab id before it is dispatched to the view
                // model.
                analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.SECTION, statId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, action.tabId)
                    .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TAB_DETAIL_STATS_CARD)
                viewModel.dispatchAction(TabActionDispatcher.TabAction.ChangeSecondaryTab(action.tabId))
            }
            is TabEvent.Refresh -> {
                viewModel.dispatchAction(TabActionDispatcher.TabAction.Refresh)
            }
        }
    }

    fun dismissDialog() {
        // Does nothing when the presenter was built without a dialog.
        dialog?.dismiss()
    }
}
