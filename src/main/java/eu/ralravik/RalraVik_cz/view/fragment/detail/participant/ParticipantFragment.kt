/*
 * Shows a participant page and keeps the sport, participant and section analytics parameters set
 * only while the page is in the foreground. onRestoreState parses the arguments, sets the
 * parameters, hands a rebuilt bundle to the base fragment and stores the arguments. onPause clears
 * the parameters and onResume sets them again from the stored arguments.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.participant

import app.analytics2.AnalyticsEvent.AnalyticsParam.PARTICIPANT_ID
import app.analytics2.AnalyticsEvent.AnalyticsParam.SECTION
import app.analytics2.AnalyticsEvent.AnalyticsParam.SPORT_ID
import android.os.Bundle
import app.tabfilter.ParticipantFragmentArgs
import app.tabs.AdapterBundles

class ParticipantFragment: BaseParticipantFragment() {

    /**
     * Null until onRestoreState has run; onResume and onSaveInstanceState do nothing with it while
     * it is null.
     */
    private var pageArgs: ParticipantFragmentArgs? = null

    override fun onRestoreState(arguments: Bundle) {
        val safeArgs = ParticipantFragmentArgs.fromBundle(arguments)
        // The base fragment receives this rebuilt bundle, not the raw arguments.
        val intentRestored = AdapterBundles.participantParentBundle(safeArgs.participantId, safeArgs.sportId)

        settings.setNullableIntParam(SPORT_ID, safeArgs.sportId)
            .setStringParam(PARTICIPANT_ID, safeArgs.participantId)
            .setStringParam(SECTION, "PARTICIPANT_PAGE")
        super.onRestoreState(intentRestored)
        pageArgs = safeArgs
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so the next screen does not report this participant's identifiers;
        // onResume sets them again.
        settings.clearParam(SPORT_ID)
            .clearParam(PARTICIPANT_ID)
            .clearParam(SECTION)
    }

    override fun onResume() {
        super.onResume()
        pageArgs?.let {
            settings.setNullableIntParam(SPORT_ID, it.sportId)
                .setStringParam(PARTICIPANT_ID, it.participantId)
                .setStringParam(SECTION, "PARTICIPANT_PAGE")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pageArgs?.let {
            outState.putInt("sportId", it.sportId)
            outState.putString("participantId", it.participantId)
        }
    }
}
