package participant

import resources.Icon2

/**
 * What one side of an event-list result row shows: nothing, an icon (the serve icon), or
 * the side's text in a role colour, highlighted or not.
 */
sealed class TeamLogo {

    class EmptyTeamLogo : TeamLogo()

    data class RemoteTeamLogo(val icon: Icon2) : TeamLogo()

    data class TeamParticipant(
        val text: String,
        val role: ParticipantRole,
        val highlighted: Boolean,
    ) : TeamLogo() {
        enum class ParticipantRole {
            LIVE,
            PRIMARY,
            SUPPORT,
        }
    }
}
