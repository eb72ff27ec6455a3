/*
 * Picks the refresh event that fits one event-summary adapter kind and hands it to that adapter's
 * view-state provider. Each branch builds its event type's Refresh from the same network state
 * manager and coroutine scope, then passes it to handleEvent. The caller supplies the provider
 * that belongs to the adapter.
 */
package app.eventdetail.ads

import kotlinx.coroutines.CoroutineScope
import app.duel.broadcast.ViewEvent as Event
import app.match.state.ViewEvent
import app.matchsummary.preview.PreviewViewEvent
import app.netstate.NetworkStateManager
import app.odds.detail.OddsFilterEvent
import app.tab.RefreshEvent
import app.tab.TabEvent
import app.ui.button.ScreenAction
import newsfeed.NewsListViewEvent
import summary.EventSummaryAdapterTypesViewState
import viewstate.ViewStateProvider

/**
 * Has no state of its own, so callers can use dispatch directly without creating or keeping an
 * instance.
 */
object AdapterViewStateDispatcher {
    /**
     * nsm and coroutineScope are not used here. They are passed unchanged into whichever Refresh
     * event is built, and the receiving provider decides how to use them.
     */
    fun dispatch(
        adapterType: EventSummaryAdapterTypesViewState.AdapterType,
        viewStateProvider: ViewStateProvider,
        nsm: NetworkStateManager,
        coroutineScope: CoroutineScope
    ) {
        // Two imports share similar names. Event is the broadcast package's ViewEvent, while
        // ViewEvent is the match-state one. So MATCH_POLL and BROADCASTING send different classes
        // even though they read alike.
        when (adapterType) {
            // These three adapter kinds share the summary handler and receive the same
            // TabEvent.Refresh.
            EventSummaryAdapterTypesViewState.AdapterType.SUMMARY_RESULTS,
            EventSummaryAdapterTypesViewState.AdapterType.STATISTICS,
            EventSummaryAdapterTypesViewState.AdapterType.CURRENT_GAME -> {
                viewStateProvider?.handleEvent(
                    TabEvent.Refresh(
                        nsm,
                        coroutineScope
                    )
                )
            }
            // The preview adapter has its own event family, so it receives
            // PreviewViewEvent.Refresh and not the tab-level refresh.
            EventSummaryAdapterTypesViewState.AdapterType.PREVIEW -> {
                viewStateProvider?.handleEvent(
                    PreviewViewEvent.Refresh(
                        nsm,
                        coroutineScope
                    )
                )
            }
            EventSummaryAdapterTypesViewState.AdapterType.MATCH_POLL -> {
                viewStateProvider?.handleEvent(
                    ViewEvent.Refresh(
                        nsm,
                        coroutineScope
                    )
                )
            }
            EventSummaryAdapterTypesViewState.AdapterType.FS_NEWS -> {
                viewStateProvider?.handleEvent(
                    NewsListViewEvent.Refresh(
                        nsm,
                        coroutineScope
                    )
                )
            }
            EventSummaryAdapterTypesViewState.AdapterType.BROADCASTING -> {
                viewStateProvider?.handleEvent(
                    Event.Refresh(
                        nsm,
                        coroutineScope
                    )
                )
            }
            EventSummaryAdapterTypesViewState.AdapterType.ODDS_2 -> {
                viewStateProvider?.handleEvent(
                    OddsFilterEvent.Refresh(
                        nsm,
                        coroutineScope
                    )
                )
            }
            // These eight adapter kinds share the generic RefreshEvent.Refresh. A new kind added
            // to this group gets the same event with no other change.
            EventSummaryAdapterTypesViewState.AdapterType.TOP_MEDIA,
            EventSummaryAdapterTypesViewState.AdapterType.LIVE_ODDS,
            EventSummaryAdapterTypesViewState.AdapterType.PRE_MATCH_ODDS,
            EventSummaryAdapterTypesViewState.AdapterType.TOP_STATS,
            EventSummaryAdapterTypesViewState.AdapterType.TEAM_FORM,
            EventSummaryAdapterTypesViewState.AdapterType.PLAYER_SCRATCHES,
            EventSummaryAdapterTypesViewState.AdapterType.MATCH_INFO,
            EventSummaryAdapterTypesViewState.AdapterType.GAMBLE_RESPONSIBLY -> {
                viewStateProvider?.handleEvent(
                    RefreshEvent.Refresh(
                        nsm,
                        coroutineScope
                    )
                )
            }
            // Audio commentary is refreshed through a ScreenAction rather than one of the
            // view-event types.
            EventSummaryAdapterTypesViewState.AdapterType.AUDIO_COMMENTARY -> {
                viewStateProvider?.handleEvent(
                    ScreenAction.Refresh(
                        nsm,
                        coroutineScope
                    )
                )
            }
        }
    }
}
