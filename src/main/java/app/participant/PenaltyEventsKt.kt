/*
 * Derives home and away penalty indicators from the event's single extraSync penalty using a
 * clock, and writes them into the sync state's home and away indication models. A side gets GIVEN
 * or MISSED only when the penalty's home flag matches that side and the penalty has not expired.
 */
package app.participant

import app.time.Clock
import app.time.ClockSync

private fun EventModel.resolvePenaltyState(serverTime: Clock, isHome: Boolean): ParticipantTab? {
    val penalty = extraSync
    return when {
        penalty == null || penalty.isHomeFlag() != isHome -> null
        penalty.isPenaltyExpired(serverTime.currentTimeSeconds()) -> {
            // Clearing the penalty here means the later call sees null, so an expired penalty
            // shows on neither side.
            extraSync = null
            null
        }
        penalty.isMissedFlag() -> ParticipantTab.MISSED
        else -> ParticipantTab.GIVEN
    }
}

fun EventModel.refreshPenalties() {
    updatePenalties()
}

fun EventModel.updatePenalties(serverTime: Clock = ClockSync) {
    // Home is resolved with isHome true and away with false; both flags come from the same
    // extraSync value.
    val homePenalty: ParticipantTab? = resolvePenaltyState(serverTime, true)
    val awayPenalty: ParticipantTab? = resolvePenaltyState(serverTime, false)
    syncState.homeIndicationsModel.penaltyGiven = homePenalty === ParticipantTab.GIVEN
    syncState.awayIndicationsModel.penaltyGiven = awayPenalty === ParticipantTab.GIVEN

    syncState.homeIndicationsModel.penaltyMissed = homePenalty === ParticipantTab.MISSED
    syncState.awayIndicationsModel.penaltyMissed = awayPenalty === ParticipantTab.MISSED
}
