package app.match.header

import androidx.fragment.app.Fragment
import app.fragment2.LineupsTabFragment
import app.standings.StandingsTabFragment
import app.pellezo.PelleZoTabFragment
import app.evsafen.EvsaFenTabFragment
import app.hilt.EventStatisticsTabFragment
import app.injection.BraviTorTabFragment
import app.match.commentary.QuanoLinFragment
import app.match.tabs.FragmentResolver
import app.tabs6.TabKind
import duel.detail.DetailBaseModel
import solleZa.SolleZaTabFragment
import event.playerstats.EventPlayersStatsTabFragment
import eventsummary.EventSummaryTabFragment
import matchhistory.MatchHistoryTabFragment
import matchreport.MatchReportTabFragment
import playerstatistics.PlayerStatisticsTabFragment

/**
 * Builds the tab fragment for a match, using the sport and event ids of the given model.
 */
class MatchTabFragmentFactory(
    private val detailBaseModel: DetailBaseModel
) : FragmentResolver<TabKind> {

    override fun canResolve(tabType: TabKind): Boolean {
        return supportsTab(tabType)
    }

    override fun resolve(tabType: TabKind): Fragment {
        return createFragment(tabType)
    }

    /**
     * Accepts every tab kind; kinds with no mapping in createFragment get a blank fragment instead
     * of failing.
     */
    fun supportsTab(tabType: TabKind): Boolean {
        return true
    }

    /**
     * Paired kinds such as STATISTICS and STATISTICS_NEW open the same fragment. Argument order
     * differs between factories: some take the sport id first, others the event id first.
     */
    fun createFragment(tabType: TabKind): Fragment {
        return when (tabType) {
            TabKind.SUMMARY -> {
                EventSummaryTabFragment.newInstance(detailBaseModel.getSportId(), detailBaseModel.getEventId())
            }

            TabKind.STATISTICS, TabKind.STATISTICS_NEW -> {
                EventStatisticsTabFragment.a(
                    detailBaseModel.getEventId(),
                    detailBaseModel.getSportId()
                )
            }

            TabKind.HEAD2HEAD -> {
                SolleZaTabFragment.a(detailBaseModel.getSportId(), detailBaseModel.getEventId())
            }

            TabKind.PLAYER_STATISTICS, TabKind.PLAYER_STATISTICS_NEW -> {
                PlayerStatisticsTabFragment.factory.a(
                    detailBaseModel.getSportId(),
                    detailBaseModel.getEventId()
                )
            }

            TabKind.NEWS -> {
                PelleZoTabFragment.a(detailBaseModel.getEventId())
            }

            TabKind.ODDS -> {
                EvsaFenTabFragment.a(detailBaseModel.getSportId(), detailBaseModel.getEventId())
            }

            TabKind.HIGHLIGHTS -> {
                BraviTorTabFragment.a(
                    detailBaseModel.getSportId(),
                    detailBaseModel.getEventId()
                )
            }

            TabKind.LIVE_COMMENTS, TabKind.LIVE_COMMENTS_NEW -> {
                QuanoLinFragment.a(detailBaseModel.getSportId(), detailBaseModel.getEventId())
            }

            // The boolean chooses between confirmed lineups here and predicted lineups below.
            TabKind.LINEUPS -> {
                LineupsTabFragment.a(
                    detailBaseModel.getSportId(),
                    detailBaseModel.getEventId(),
                    false
                )
            }

            TabKind.PREDICTED_LINEUPS -> {
                LineupsTabFragment.a(
                    detailBaseModel.getSportId(),
                    detailBaseModel.getEventId(),
                    true
                )
            }

            TabKind.REPORT -> {
                MatchReportTabFragment.factory.a(
                    detailBaseModel.getEventId(),
                    detailBaseModel.getSportId()
                )
            }

            // Standings and draw share one fragment and are told apart only by the league values
            // passed in.
            TabKind.STANDING, TabKind.DRAW -> {
                StandingsTabFragment.a(
                    detailBaseModel.getEventId(),
                    detailBaseModel.getSportId(),
                    detailBaseModel.getLeague().f(),
                    detailBaseModel.getLeague().h(),
                )
            }

            TabKind.MATCH_HISTORY, TabKind.MATCH_HISTORY_NEW -> {
                MatchHistoryTabFragment.a(detailBaseModel.getSportId(), detailBaseModel.getEventId())
            }

            TabKind.PLAYER_STATS -> {
                EventPlayersStatsTabFragment.newInstance(
                    detailBaseModel.getSportId(),
                    detailBaseModel.getEventId()
                )
            }

            else -> {
                // A blank fragment keeps resolve total for kinds this factory has no screen for.
                Fragment()
            }
        }
    }
}
