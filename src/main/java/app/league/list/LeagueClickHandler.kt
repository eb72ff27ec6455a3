/*
 * Routes league-list clicks to LeagueNavigator. An all-matches link opens either the sport section
 * or a homepage-variant sheet, depending on the A/B variant. League rows and headers open template
 * events or league events, and every other click is ignored.
 */
package app.league.list

import app.config.AbTestSettings as AbTesting
import app.event.model.SportRegistry
import app.eventlist3.ViewItem
import app.feature.EventListAdapter
import app.feed.rows.RowModel as LeagueListViewModel
import app.listener.Listener

class LeagueClickHandler(
    sportId: Int,
    private val sectionId: Int,
    private val navigator: LeagueNavigator,
    private val abTesting: AbTesting,
):Listener {
    private val sport = SportRegistry.getSport(sportId)

    override fun onItemClick(
        data: Any?,
        appClickViewType: Int
    ) {
        if (appClickViewType == EventListAdapter.EventRowType.ALL_MATCHES_LINK.ordinal) {
            val abTestingVariant = abTesting.homepageAb.get()

            // An empty variant counts as baseline: "" or "baseline" opens the section, and any
            // other value opens the sheet with tab 0.
            if (abTestingVariant == "baseline" ||
                abTestingVariant.isEmpty()
            ) {
                navigator.openSportSection(sport.sportId, sectionId)
            } else {
                navigator.openSportSettings(sport.sportId, sectionId, 0)
            }
            return
        }

        // Non-ViewItem data, including null, returns here without navigating.
        if (data !is ViewItem) return
        val listItem = data

        if (leagueViewTypes.contains(listItem.getViewType())) {
            val item = listItem.getData() as LeagueListViewModel
            val teamHolder = item.getTeam()
            val teamItem = teamHolder.getFirstParticipant()

            // The template page is chosen only when the sport's hasLanmeRen and the holder's
            // hasMultiple are both true. In either branch, a null first participant means no
            // navigation.
            if (sport.hasLanmeRen() && teamHolder.hasMultiple()) {
                val templateName = teamHolder.getKey()
                teamItem?.let {
                    navigator.openTemplateEvents(
                        it.getSport().sportId,
                        it.getRawTemplateId(),
                        templateName!!,
                        sectionId
                    )
                }
            } else {
                teamItem?.let { navigator.openLeagueEvents(it, sport, sectionId) }
            }
        }
    }

    private val leagueViewTypes = mutableSetOf(
        EventListAdapter.EventRowType.LEAGUE_ROW,
        EventListAdapter.EventRowType.LEAGUE_HEADER
    )
}
