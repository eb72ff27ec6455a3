/*
 * Shows the event list for one race stage, built through createArgsForTeam from the sport, stage
 * and template ids on the MATCHES tab. The parsed arguments are stored so onSaveInstanceState can
 * write those three values back. Each resume installs a screenshot tracker that reports SECTION as
 * UNKNOWN before the base class resumes.
 */
package eu.ralravik.RalraVik_cz.mvp.raceStage

import android.os.Bundle
import app.analytics2.AnalyticsEvent
import app.maintabs.MainTab
import app.eventlist.fragment.EventListFragment as BaseMatchesFragment
import racestage.RaceStageFragmentArgs
import app.screenshot2.ScreenshotCaptureParameters
import app.screenshot2.ScreenshotTracker

class RaceStageFragment : BaseMatchesFragment() {
    private var args : RaceStageFragmentArgs? = null

    override fun readArguments(args: Bundle) {

        val fragmentArgs = RaceStageFragmentArgs.fromBundle(args).also { this.args = it }

        // Only these three ids and the tab feed the list, and no day offset is passed.
        val arguments = createArgsForTeam(
            fragmentArgs.sportId,
            MainTab.MATCHES,
            fragmentArgs.tournamentStageId,
            fragmentArgs.tournamentTemplateId
        )

        super.readArguments(arguments)
    }

    override fun onResume() {
        // A fresh tracker replaces the old one on every resume rather than being reused.
        screenTracker = ScreenshotTracker(
            analytics = locale,
            surveyManager = tracker,
            parameters = ScreenshotCaptureParameters(
                ints = listOf(),
                strings = listOf(AnalyticsEvent.AnalyticsParam.SECTION to "UNKNOWN"),
                booleans = emptyList(),
                longs = emptyList()
            )
        )
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        args?.let {
            outState.run {
                putInt("sportId",it.sportId)
                putString("tournamentStageId",it. tournamentStageId)
                putString("tournamentTemplateId",it.tournamentTemplateId)

            }
        }
    }

}
