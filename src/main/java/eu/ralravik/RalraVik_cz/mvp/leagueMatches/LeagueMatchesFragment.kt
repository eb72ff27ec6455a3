/*
 * Shows the match list for one league by turning its navigation arguments into a filtered argument
 * bundle for the base event list. readArguments parses and keeps the typed arguments. onResume
 * later copies them into analytics parameters, and onSaveInstanceState writes them back under
 * their own keys. onPause clears the same five parameters that onResume sets, and each resume
 * rebuilds the screenshot tracker before the base class resumes.
 */
package eu.ralravik.RalraVik_cz.mvp.leagueMatches

import android.os.Bundle
import app.analytics2.AnalyticsEvent
import app.maintabs.MainTab
import app.eventlist.fragment.EventListFragment as BaseMatchesFragment
import app.screenshot2.ScreenshotTracker
import ui.navargs.LeagueMatchesFragmentArgs

class LeagueMatchesFragment : BaseMatchesFragment() {

    /**
     * Null until readArguments runs, and each lifecycle override below skips its analytics or
     * saving work while it is null.
     */
    private var args : LeagueMatchesFragmentArgs? = null

    override fun readArguments(args: Bundle) {

        val fragmentArgs = LeagueMatchesFragmentArgs.fromBundle(args).also { this.args = it }

        // Wraps the sport, day offset, league and template into the bundle format the base list
        // reads, tagged with the MATCHES tab.
        val arguments = createArgsWithFilter(
            fragmentArgs.sportId,
            fragmentArgs.dayOffset,
            MainTab.MATCHES,
            fragmentArgs.leagueId,
            null,
            fragmentArgs.templateId
        )

        super.readArguments(arguments)
    }

    override fun onPause() {
        super.onPause()
        locale
            .clearParam(AnalyticsEvent.AnalyticsParam.SPORT_ID)
            .clearParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID)
            .clearParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID)
            .clearParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_ID)
            .clearParam(AnalyticsEvent.AnalyticsParam.SECTION)
    }
    override fun onResume() {
        // Set before super.onResume so the new tracker, fed by the inherited locale and tracker,
        // is already in place when the base class resumes.
        screenTracker = ScreenshotTracker(analytics = locale, surveyManager = tracker)
        super.onResume()
        args?.let {
            // SPORT_ID goes through the nullable int setter, and SECTION is fixed to EV_LIST for
            // this screen.
            locale
                .setNullableIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, it.sportId)
                .setStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID, it.templateId)
                .setStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID, it.tournamentStageId)
                .setStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_ID, it.tournamentId)
                .setStringParam(AnalyticsEvent.AnalyticsParam.SECTION, "EV_LIST")
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Keys match the argument property names, and nothing is saved if arguments were never
        // read.
        this.args?.let {
            outState.run {
                putInt("sportId",it.sportId)
                putInt("dayOffset",it.dayOffset)
                putString("leagueId",it.leagueId)
                putString("tournamentStageId",it. tournamentStageId)
                putString("templateId",it.templateId)
                putString("tournamentId",it.tournamentId)
            }
        }
    }

}
