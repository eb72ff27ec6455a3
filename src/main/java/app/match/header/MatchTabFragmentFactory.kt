/*
 * Maps a match detail tab kind to a new fragment for that tab, each built from the sport id, event
 * id or league ids of the single DetailBaseModel given at construction. canResolve and resolve
 * adapt the untyped FragmentResolver calls by casting to TabKind, then delegate to supportsTab and
 * createFragment. Every tab kind is reported as supported, and kinds without a branch get an empty
 * Fragment.
 */
package app.match.header

import androidx.fragment.app.Fragment
import app.fragment2.LineupsTabFragment
import app.fragment3.StandingsComponentsFragment as StandingsTabFragment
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
import app.fragment.injection.RoundByRoundTabFragment as MatchHistoryTabFragment
import matchreport.MatchReportTabFragment
import playerstatistics.PlayerStatisticsTabFragment

class MatchTabFragmentFactory(
    private val detailBaseModel: DetailBaseModel
) : FragmentResolver {

    /**
     * The cast throws ClassCastException for any argument that is not a TabKind, so callers must
     * pass TabKind values.
     */
    override fun canResolve(tabType: Any): Boolean {
        return supportsTab(tabType as TabKind)
    }

    override fun resolve(tabType: Any): Fragment {
        return createFragment(tabType as TabKind)
    }

    /**
     * This always returns true, so canResolve never rejects a TabKind, even one that
     * createFragment has no branch for.
     */
    fun supportsTab(tabType: TabKind): Boolean {
        return true
    }

    /**
     * Each call creates a new fragment instance, and the old and new variants of a tab share one
     * branch.
     */
    fun createFragment(tabType: TabKind): Fragment {
        return when (tabType) {
            TabKind.SUMMARY -> {
                EventSummaryTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            }

            TabKind.STATISTICS, TabKind.STATISTICS_NEW -> {
                // Argument order differs between factories: this one takes the event id first,
                // while the summary tab takes the sport id first.
                EventStatisticsTabFragment.newInstance(
                    detailBaseModel.eventId,
                    detailBaseModel.sportId
                )
            }

            TabKind.HEAD2HEAD -> {
                SolleZaTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            }

            TabKind.PLAYER_STATISTICS, TabKind.PLAYER_STATISTICS_NEW -> {
                PlayerStatisticsTabFragment.newInstance(
                    detailBaseModel.sportId,
                    detailBaseModel.eventId
                )
            }

            TabKind.NEWS -> {
                PelleZoTabFragment.newInstance(detailBaseModel.eventId)
            }

            TabKind.ODDS -> {
                EvsaFenTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            }

            TabKind.HIGHLIGHTS -> {
                BraviTorTabFragment.newInstance(
                    detailBaseModel.sportId,
                    detailBaseModel.eventId
                )
            }

            TabKind.LIVE_COMMENTS, TabKind.LIVE_COMMENTS_NEW -> {
                QuanoLinFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            }

            // Both lineup kinds share one fragment; the boolean is false here and true for
            // PREDICTED_LINEUPS.
            TabKind.LINEUPS -> {
                LineupsTabFragment.newInstance(
                    detailBaseModel.sportId,
                    detailBaseModel.eventId,
                    false
                )
            }

            TabKind.PREDICTED_LINEUPS -> {
                LineupsTabFragment.newInstance(
                    detailBaseModel.sportId,
                    detailBaseModel.eventId,
                    true
                )
            }

            TabKind.REPORT -> {
                MatchReportTabFragment.newInstance(
                    detailBaseModel.eventId,
                    detailBaseModel.sportId
                )
            }

            // Standings and draw share one fragment, which also receives the tournament id and
            // tournament stage id from the league.
            TabKind.STANDING, TabKind.DRAW -> {
                StandingsTabFragment.newInstance(
                    detailBaseModel.eventId,
                    detailBaseModel.sportId,
                    detailBaseModel.league.tournamentId,
                    detailBaseModel.league.tournamentStageId,
                )
            }

            TabKind.MATCH_HISTORY, TabKind.MATCH_HISTORY_NEW -> {
                MatchHistoryTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            }

            TabKind.PLAYER_STATS -> {
                EventPlayersStatsTabFragment.newInstance(
                    detailBaseModel.sportId,
                    detailBaseModel.eventId
                )
            }

            else -> {
                // Kinds not listed above get a bare Fragment with no arguments, because
                // supportsTab has already accepted them.
                Fragment()
            }
        }
    }
}
