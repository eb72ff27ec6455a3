/*
 * Shows live matches for one sport by converting its navigation arguments into an event-list
 * bundle on the LIVE_MATCHES tab. The parsed arguments are kept only so the sport id can be
 * written back on save. Each resume rebuilds the screenshot tracker with SECTION reported as
 * UNKNOWN before the base class resumes.
 */
package eu.ralravik.RalraVik_cz.mvp.liveMatches

import android.os.Bundle
import app.analytics2.AnalyticsEvent
import app.livematches.nav.LiveMatchesFragmentArgs
import app.maintabs.MainTab
import app.eventlist.fragment.EventListFragment as BaseMatchesFragment
import app.screenshot2.ScreenshotCaptureParameters
import app.screenshot2.ScreenshotTracker

class LiveMatchesFragment : LiveMatchesFragmentBase() {

    private var args : LiveMatchesFragmentArgs? = null

    override fun readArguments(args: Bundle) {

        val fragmentArgs = LiveMatchesFragmentArgs.fromBundle(args).also { this.args = it }

        // Day offset is fixed at 0 for the live list, so only the sport id comes from navigation.
        val arguments = BaseMatchesFragment.createArgs(
            fragmentArgs.sportId,
            0,
            MainTab.LIVE_MATCHES
        )

        super.readArguments(arguments)
    }

    override fun onResume() {
        screenTracker = ScreenshotTracker(
            analytics = locale,
            surveyManager = tracker,
            parameters = ScreenshotCaptureParameters(
                ints = listOf(),
                strings = listOf(AnalyticsEvent.AnalyticsParam.SECTION to "UNKNOWN"),
                booleans = emptyList(),
                longs = emptyList())
        )
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        args?.let {
            outState.putInt("sportId",it.sportId)
        }
    }

}
