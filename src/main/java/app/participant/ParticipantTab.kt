package app.participant

/**
 * Penalty state of one side of an event: a penalty awarded to it, or one it missed.
 */
enum class ParticipantTab {
    GIVEN,
    MISSED
}
