/*
 * Routes a click on an event-list row to an EventNavigator call, choosing first by the clicked
 * item's type and then, for EventData, by the row's view type. The position and sectionId given at
 * construction apply to every click handled by one instance. Tournament openings pass that
 * position on, and section tracking writes an analytics param only when a sectionId exists.
 */
package app.eventlist

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsEvent.Section
import app.analytics2.AnalyticsLogger
import app.event.model.LayoutCache
import app.event.model.LayoutKey
import app.feature.EventListAdapter.EventRowType
import app.feature.SportDataActivity
import app.listener.Listener
import app.participant.EventData
import app.participant.EventEntity
import app.participant.NamedEventEntity

class EventListClickHandler(private val navigator: EventNavigator,
                             private val activity: SportDataActivity,
                             private val position: Int,
                             private val sectionId: String?,
                             private val analytics: AnalyticsLogger) : Listener {


    private fun isDefaultLayout(rowType: EventRowType): Boolean {
        return when (rowType) {
            EventRowType.EVENT_ROW_LAYOUT_DEFAULT,
            EventRowType.EVENT_ROW_LAYOUT_SETS, EventRowType.EVENT_ROW_LAYOUT_ONE_RESULT -> true
            else -> false
        }
    }

    override fun onItemClick(item: Any?, viewType: Int) {
        when {
            // The first matching branch wins, so a NamedEventEntity opens the duel page even if it
            // would also match a later branch.
            item is NamedEventEntity -> {
                navigator.openDuel(item)
            }
            item is EventEntity -> {
                navigator.openItem(item)
            }
            item is EventData && viewType == EventRowType.RANKINGS_LINK.ordinal -> {
                navigator.openRanking(item)
            }
            item is EventData && viewType == EventRowType.TOP_LEAGUE_LINK.ordinal -> {
                activity.showError(item.sport.sportId, item.sportName)
            }
            // EventData whose view type matches none of the inner branches is ignored.
            item is EventData -> {
                when {
                    viewType == EventRowType.STANDINGS_LINK.ordinal -> {
                        trackSection(AnalyticsEvent.Section.EV_LIST_TABLE)
                        navigator.openTournamentTab(item, position, true)
                    }
                    // The view type is used as an index into EventRowType.values(), so an
                    // out-of-range viewType throws here. This branch is only reached after the
                    // standings check fails.
                    isDefaultLayout(EventRowType.values()[viewType]) -> {
                        navigator.openTournamentTab(item, position, false)
                    }
                    viewType == EventRowType.CLICKABLE_STAGE_EVENT_HEADER.ordinal || viewType == EventRowType.LEAGUE_HEADER.ordinal -> {
                        // Tournament-view layouts open the tournament page without section
                        // tracking. Other layouts are tracked as EV_LIST_NAME and open the tab
                        // without standings.
                        if (LayoutCache.getLayout(LayoutKey.of(item)).isTournamentView) {
                            navigator.openTournament(item, position)
                        } else {
                            trackSection(AnalyticsEvent.Section.EV_LIST_NAME)
                            navigator.openTournamentTab(item, position, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A handler built with a null sectionId never tags clicks with a section.
     */
    private fun trackSection(section: Section) {
        if (sectionId != null) {
            analytics.setStringParam(AnalyticsParam.SECTION, section.name)
        }
    }
}
