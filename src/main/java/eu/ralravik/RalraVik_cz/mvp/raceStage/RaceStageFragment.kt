package eu.ralravik.RalraVik_cz.mvp.raceStage

import android.os.Bundle
import app.analytics2.AnalyticsEvent
import app.maintabs.MainTab
import matches.BaseMatchesFragment
import racestage.RaceStageFragmentArgs
import app.screenshot2.ScreenshotCaptureParameters
import app.screenshot2.ScreenshotTracker

/**
 * Race stage screen built from a tournament stage and template instead of a league and day.
 */
class RaceStageFragment : BaseMatchesFragment() {
    private var args : RaceStageFragmentArgs? = null

    override fun applyArguments(args: Bundle) {

        // Args are kept so they can be written back out in onSaveInstanceState.
        val fragmentArgs = RaceStageFragmentArgs.fromBundle(args).also { this.args = it }

        val arguments = makeRaceArguments(
            fragmentArgs.sportId,
            MainTab.MATCHES,
            fragmentArgs.tournamentStageId,
            fragmentArgs.tournamentTemplateId
        )

        super.applyArguments(arguments)
    }

    override fun onResume() {
        // Built before super.onResume so the base class sees this tracker, with SECTION fixed to
        // "UNKNOWN".
        screenshotTracker = ScreenshotTracker(
            analytics = analytics,
            surveyManager = surveyManager,
            parameters = ScreenshotCaptureParameters(
                parameters = listOf(),
                staticParams = listOf(AnalyticsEvent.AnalyticsParam.SECTION to "UNKNOWN"),
                callbackParams = emptyList(),
                loggers = emptyList()
            )
        )
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved keys mirror the args fields read by fromBundle; nothing is written if args was
        // never set.
        args?.let {
            outState.run {
                putInt("sportId",it.sportId)
                putString("tournamentStageId",it. tournamentStageId)
                putString("tournamentTemplateId",it.tournamentTemplateId)

            }
        }
    }

}
