package eu.ralravik.RalraVik_cz.mvp.liveMatches

import android.os.Bundle
import app.analytics2.AnalyticsEvent
import app.livematches.nav.LiveMatchesFragmentArgs
import app.maintabs.MainTab
import matches.BaseMatchesFragment
import app.screenshot2.ScreenshotCaptureParameters
import app.screenshot2.ScreenshotTracker

/**
 * Live matches screen; only the sport comes from navigation, the rest is fixed.
 */
class LiveMatchesFragment : LiveMatchesBaseFragment() {

    private var args : LiveMatchesFragmentArgs? = null

    override fun applyArguments(args: Bundle) {

        val fragmentArgs = LiveMatchesFragmentArgs.fromBundle(args).also { this.args = it }

        // Day offset is always 0 here and the tab is always LIVE_MATCHES.
        val arguments = BaseMatchesFragment.makeLiveArguments(
            fragmentArgs.sportId,
            0,
            MainTab.LIVE_MATCHES
        )

        super.applyArguments(arguments)
    }

    override fun onResume() {
        // Replaced on every resume, before super.onResume, with a fixed SECTION value of
        // "UNKNOWN".
        screenshotTracker = ScreenshotTracker(
            analytics = analytics,
            surveyManager = surveyManager,
            parameters = ScreenshotCaptureParameters(
                parameters = listOf(),
                staticParams = listOf(AnalyticsEvent.AnalyticsParam.SECTION to "UNKNOWN"),
                callbackParams = emptyList(),
                loggers = emptyList())
        )
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        args?.let {
            // Only sportId is saved because it is the only arg this screen reads.
            outState.putInt("sportId",it.sportId)
        }
    }

}
