package eventlist2

import eu.ralravik.RalraVik_cz.R
import settings.StringResources

/**
 * The event list widget's texts in the app's language: the stages' short names, the all-matches
 * header, and the placeholder of a day without matches.
 */
fun StringResources.eventListComponentConfiguration() = EventListWidgetComponentConfiguration(
    stageLiveNameShort = getString(getLiveShort()),
    stagePostponedNameShort = getString(getPostponedShort()),
    stageCanceledNameShort = getString(getCanceledShort()),
    stageRetiredNameShort = getString(getRetiredShort()),
    stageFirstSetNameShort = getString(getFirstSetShort()),
    stageSecondSetNameShort = getString(getSecondSetShort()),
    stageThirdSetNameShort = getString(getThirdSetShort()),
    stageFourthSetNameShort = getString(getFourthSetShort()),
    stageFifthSetNameShort = getString(getFifthSetShort()),
    stageDelayedNameShort = getString(getDelayedShort()),
    stagePausedNameShort = getString(getPausedShort()),
    stageFirstSetTBNameShort = getString(getFirstSetTBShort()),
    stageSecondSetTBNameShort = getString(getSecondSetTBShort()),
    stageThirdSetTBNameShort = getString(getThirdSetTBShort()),
    stageFourthSetTBNameShort = getString(getFourthSetTBShort()),
    stageFifthSetTBNameShort = getString(getFifthSetTBShort()),
    stageWalkoverNameShort = getString(getWalkoverShort()),
    stageInterruptedNameShort = getString(getInterruptedShort()),
    stageMedicalTimeoutNameShort = getString(getMedicalTimeoutShort()),
    stagePendingNameShort = getString(getPendingShort()),
    allMatches = getString(R.string.all_matches_title),
    matchListNotFound = getString(R.string.match_list_not_found),
    finalResultOnlyShort = getString(ftOnlyDescription()),
    emptyStateType = getString(R.string.no_events),
)
