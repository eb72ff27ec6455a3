package duel.detail

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType
import sport.incidents.IncidentType
import sport.incidents.PlayerReference

/**
 * What the footer of a match detail's summary holds.
 */
sealed interface FooterInfoData {

    /**
     * The match information of the event (venue, capacity, attendance, referees).
     */
    val content: Content.Info

    sealed interface Content {

        /**
         * The rows of the match information block, one per kind the feed sent.
         */
        data class Info(val rows: List<Row>) : Content

        /**
         * One match information row: a name with its country code, and for a row that shows two
         * (the referees) a second name and code; a blank name is not shown.
         */
        data class Row(
            val type: RowType,
            val name: String,
            val code: Int,
            val secondName: String,
            val secondCode: Int,
        )

        /**
         * A match listed in the footer, by its two participants' names.
         */
        data class Match(
            private val participant: String,
            private val otherParticipant: String,
        ) : Content {
            fun participantName(): String = participant

            fun otherParticipantName(): String = otherParticipant
        }
    }

    /**
     * The summary of a golf duel: the rounds, each with its holes.
     */
    data class Duel(val rounds: List<GolfRound>, override val content: Content.Info) : FooterInfoData

    /**
     * The summary of a match told by its incidents, section by section.
     */
    data class Other(private val items: List<Item>, override val content: Content.Info) : FooterInfoData {
        fun list(): List<Item> = items
    }

    /**
     * One entry of a match's incident list: a section header (a period) or an incident with the
     * incidents that belong to it (the assist of a goal, the player coming on for a substitution).
     */
    sealed interface Item {

        data class Section(val title: String) : Item

        /**
         * label is the incident's name, text the player's name and subtext a note to it; the
         * scores are the match score the incident made, when it made one.
         */
        data class Incident(
            val type: IncidentType?,
            val playerReference: PlayerReference,
            val team: TeamSide,
            val time: String?,
            val label: String,
            val text: String,
            val subtext: String,
            val participantId: String?,
            val homeScore: String?,
            val awayScore: String?,
            val subIncidents: List<Incident>,
        ) : Item
    }

    /**
     * Each side's results of a match by part (the current score, each period, tiebreaks); a part
     * a side has no result for is missing from its map.
     */
    interface SideResults {
        val bySide: Map<TeamSide, Map<PartType, String>>
    }

    /**
     * The notes under a results table (e.g. a match's venue or attendance and an extra line).
     */
    interface Details {
        val primaryInfo: String?
        val secondaryInfo: String?
        val extraInfo: String?
    }

    /**
     * The summary of a match told by its results table: each side's values by part, the sides'
     * own values (merged over the match results), frames, split times and the notes.
     */
    data class Results(
        override val bySide: Map<TeamSide, Map<PartType, String>>,
        val teamValues: Map<TeamSide, Map<PartType, String?>>,
        val frames: String,
        val times: Map<PartType, String>,
        val homeExtraInfo: String,
        val awayExtraInfo: String,
        override val primaryInfo: String?,
        override val secondaryInfo: String?,
        override val extraInfo: String?,
        override val content: Content.Info,
    ) : FooterInfoData, SideResults, Details

    /**
     * The kinds of match information row.
     */
    enum class RowType {
        REFEREE,
        REFEREE_COUNTRY,
        VENUE,
        CAPACITY,
        ATTENDANCE,
        UNKNOWN,
    }
}
