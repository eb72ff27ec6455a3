package app.participant.items

/**
 * A tab of the participant page; TabFilter keeps a tab with no label whatever tabs are allowed.
 */
interface ParticipantTab {
    fun label(): String?
}
