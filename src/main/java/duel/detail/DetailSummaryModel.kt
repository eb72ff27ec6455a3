package duel.detail

import app.golf.table.ResultCodes
import jersey.PlayerReference

/**
 * The summary of a no-duel (stage) event: one result row per participant, the golf rounds of a
 * golf event and the members of a team entry.
 */
data class DetailSummaryModel(
    val results: List<Row>,
    val golfRounds: List<GolfRound>,
    val teamMembers: List<TeamMember>,
) {

    /**
     * Every jersey worn in the rows, each once, in order of first appearance: the table's legend.
     */
    val jerseys: List<Jersey>
        get() = results.flatMap { it.jerseys }.distinct()

    /**
     * One participant's result. Rank, time, gap and status are read from its stats.
     */
    data class Row(
        val name: String,
        val stageStatus: Int,
        val statsData: List<StatsData>,
        val isFinalResult: Boolean,
        val isLive: Boolean,
        val isCanceled: Boolean,
        val raceStageId: String?,
        val jerseys: List<Jersey>,
        val subtitle: String,
        val note: String,
        val score: String,
        val total: String,
    ) {
        val rank: String
            get() = valueOf(StatCategory.RANK)

        val raceTime: String
            get() = valueOf(StatCategory.TIME)

        val raceGap: String
            get() = valueOf(StatCategory.DIFF)

        /**
         * The label of the participant's result code (DNF, DSQ, ...); null when it has none.
         */
        val raceStatus: String?
            get() = statsData.firstOrNull { it.type == StatCategory.INCIDENT }?.value

        private fun valueOf(category: StatCategory): String =
            statsData.firstOrNull { it.type == category }?.value.orEmpty()
    }

    data class Jersey(
        val type: PlayerReference,
        val name: String,
    )

    data class TeamMember(
        val id: String,
        val name: String,
        val countryId: Int,
    )

    /**
     * Fills one row at a time. A stats value is recorded under the stats type set just before it.
     */
    class RowBuilder {
        var teamName = ""
        var statValue = 0
        var isFlag = false
        var isExtra = false
        var isMarked = false
        var subtitle = ""
        var score = ""
        var total = ""

        /**
         * The stats type number of the next value.
         */
        var position = 0

        private var note = ""
        private var raceStageId: String? = null
        private var touched = false
        private val statsData = arrayListOf<StatsData>()
        private val jerseyTypes = arrayListOf<String>()
        private val jerseyNames = arrayListOf<String>()

        fun setNote(value: String) {
            note = value
            touched = true
        }

        fun setPrefix(value: String) {
            raceStageId = value
            touched = true
        }

        /**
         * Records [value] under the stats type set in [position], which then goes back to none; a
         * value of an unknown type is dropped. A result code also records its label as the INCIDENT stat.
         */
        fun setRank(value: String) {
            touched = true
            val category = StatCategory.fromId(position)
            position = 0
            if (category == null) return
            statsData.add(StatsData(category, value))
            if (category == StatCategory.INCIDENT_ID) {
                value.toIntOrNull()?.let { ResultCodes.mapCode(it) }?.let {
                    statsData.add(StatsData(StatCategory.INCIDENT, it))
                }
            }
        }

        fun addJerseyType(value: String) {
            jerseyTypes.add(value)
            touched = true
        }

        fun addJerseyName(value: String) {
            jerseyNames.add(value)
            touched = true
        }

        /**
         * Null when nothing was set, so an end of row after other data adds no empty row. Jersey
         * types and names pair up by position; a type with no known jersey is left out.
         */
        fun build(): Row? {
            val isEmpty = !touched && teamName.isEmpty() && statValue == 0 && !isFlag && !isExtra &&
                !isMarked && subtitle.isEmpty() && score.isEmpty() && total.isEmpty()
            if (isEmpty) return null
            val jerseys = jerseyTypes.mapIndexedNotNull { index, type ->
                type.toIntOrNull()?.let { PlayerReference.getById(it) }?.let {
                    Jersey(it, jerseyNames.getOrElse(index) { "" })
                }
            }
            return Row(
                name = teamName,
                stageStatus = statValue,
                statsData = statsData.toList(),
                isFinalResult = isFlag,
                isLive = isExtra,
                isCanceled = isMarked,
                raceStageId = raceStageId,
                jerseys = jerseys,
                subtitle = subtitle,
                note = note,
                score = score,
                total = total,
            )
        }
    }

    class TeamMemberBuilder {
        var id = ""
        var name = ""
        private var countryId = 0

        fun setCount(value: Int) {
            countryId = value
        }

        fun build(): TeamMember = TeamMember(id, name, countryId)
    }

    /**
     * Collects rows, golf rounds and team members while parsing; build() makes the model.
     */
    class DetailSummaryBuilder {
        var rowBuilder = RowBuilder()
            private set
        var teamMemberBuilder = TeamMemberBuilder()
            private set

        private var golfBuilder: GolfRound.GolfRoundBuilder? = null
        private val rows = arrayListOf<Row>()
        private val golfRounds = arrayListOf<GolfRound>()
        private val teamMembers = arrayListOf<TeamMember>()

        /**
         * The round being filled; a new one is opened after each flushed round.
         */
        fun getGolfBuilder(): GolfRound.GolfRoundBuilder =
            golfBuilder ?: GolfRound.GolfRoundBuilder().also { golfBuilder = it }

        fun addJerseyType(value: String) = rowBuilder.addJerseyType(value)

        fun addJerseyName(value: String) = rowBuilder.addJerseyName(value)

        fun flushRow() {
            rowBuilder.build()?.let { rows.add(it) }
            rowBuilder = RowBuilder()
        }

        /**
         * Only a round that was opened is added.
         */
        fun flushGolfRound() {
            golfBuilder?.build()?.let { golfRounds.add(it) }
            golfBuilder = null
        }

        fun flushTeamMember() {
            teamMembers.add(teamMemberBuilder.build())
            teamMemberBuilder = TeamMemberBuilder()
        }

        /**
         * A row or round still open at the end of the feed is kept.
         */
        fun build(): DetailSummaryModel {
            flushRow()
            flushGolfRound()
            return DetailSummaryModel(rows.toList(), golfRounds.toList(), teamMembers.toList())
        }
    }
}
