package app.playerprofile

import assets.ImageAsset

/**
 * Career tab of a player profile: the player's participant id, the stat columns (label per stat
 * kind, in the query's order) and the career groups with their seasons.
 */
data class PlayerProfile(
    val participantId: String,
    val stats: List<Stat>,
    val groups: List<Group>,
) {
    /**
     * Kind of a career group, kept as the raw name the server gives.
     */
    data class GroupType(val value: String) {
        companion object {
            fun from(value: String): GroupType = GroupType(value)
        }
    }

    /**
     * Kind of a stat (the server's stat type id, such as "points").
     */
    data class StatKind(val id: String) {
        companion object {
            fun from(id: String): StatKind = StatKind(id)
        }
    }

    /**
     * One stat: its kind, its label (empty when the server gives none) and its value as text.
     */
    data class Stat(
        val kind: StatKind,
        val label: String,
        val value: String,
    )

    data class Group(
        val type: GroupType,
        val seasons: List<Season>,
    )

    data class Season(
        val header: SeasonHeader,
        val stages: List<Stage>,
    )

    /**
     * A season's row: its "start/end" label, tournament, team and the player's stats for it.
     */
    data class SeasonHeader(
        val name: String,
        val tournamentId: String,
        val team: TeamInfo,
        val stats: List<Stat>,
    )

    /**
     * One stage of a season with its type id and name and the player's stats in it.
     */
    data class Stage(
        val id: String,
        val typeId: Int,
        val typeName: String,
        val stats: List<Stat>,
    )

    data class TeamInfo(
        val id: String,
        val name: String,
        val image: ImageAsset?,
    )
}
