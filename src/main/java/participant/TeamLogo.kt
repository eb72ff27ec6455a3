package participant

import resources.Icon2

/**
 * What one side of an event-list result row shows: nothing, a logo (such as the serve icon), or
 * the side's result text.
 */
sealed class TeamLogo {

    class EmptyTeamLogo : TeamLogo()

    data class RemoteTeamLogo(val icon: Icon2) : TeamLogo()

    /**
     * Result text of one side, drawn in its role's style; highlighted rows stand out.
     */
    data class TeamParticipant(
        val text: String,
        val role: ParticipantRole,
        val isHighlighted: Boolean,
    ) : TeamLogo() {
        enum class ParticipantRole {
            PRIMARY,
            LIVE,
            SUPPORT,
        }
    }
}
