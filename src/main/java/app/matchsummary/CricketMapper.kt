/*
 * Builds a two-cell cricket row, home then away, from a summary column and the duel detail model.
 * buildSides asks buildSide for each team's up to three innings cells, and buildCell reads each
 * cell from that team's per-part results using the column's extra stage sets. buildValue then
 * turns each team's innings into full and compact text, or into an Empty cell when neither has
 * text. Each team's innings are built last to first so that every earlier cell knows whether a
 * later one has text, which decides its isLast flag.
 */
package app.matchsummary

import cricket.CricketFormat
import app.cricket.result.CricketMatchResults
import duel.detail.DuelDetailCommonModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType
import sports.ColumnType
import sports.ScoreStageSet
import sports.SummaryColumn

/**
 * Mapper for Cricket components in MatchSummary.
 */
class CricketMapper : CricketColumnMapper {

    override fun map(dataModel: Any): Any {
        return dataModel.let {
            // Only the Pair itself is checked here; wrong element types fail later, when
            // buildTable destructures the pair.
            val dataModelTyped = dataModel as Pair<SummaryColumn, DuelDetailCommonModel>

            buildTable(dataModelTyped)
        }
    }

    private fun buildTable(dataModel: Pair<SummaryColumn, DuelDetailCommonModel>): MatchSummaryResultsTableComponentModel.RightRow {
        val (summaryColumn, duelDetailCommonModel) = dataModel

        // Null when the model has no cricket-specific data; the null is passed on to every
        // formatName call unchanged.
        val cricketFormat = duelDetailCommonModel.sportSpecific.cricket?.type
        val results = buildSides(
            duelDetailCommonModel = duelDetailCommonModel,
            summaryColumn = summaryColumn,
            cricketFormat = cricketFormat
        )

        val homeResult = buildValue(
            teamInnings = results.homeResult,
            format = cricketFormat
        )
        val awayResult = buildValue(
            teamInnings = results.awayResult,
            format = cricketFormat
        )

        return MatchSummaryResultsTableComponentModel.RightRow(
            first = homeResult,
            second = awayResult
        )
    }

    private fun buildValue(
        teamInnings: CricketMatchResults.TeamInnings,
        format: CricketFormat?
    ): SummaryResultsValueComponentModel {
        // Both texts come from the same innings and differ only in the compact flag given to
        // formatName.
        val full = formatText(teamInnings, false, format)
        val compact = formatText(teamInnings, true, format)

        // Empty is chosen only when no innings produced text in either form; both branches use the
        // extra-wide column type, whatever the summary column's own width.
        return if (full == null && compact == null) {
            SummaryResultsValueComponentModel.Empty(ColumnType.EXTRA_WIDE)
        } else {
            SummaryResultsValueComponentModel.Cricket(full, compact, ColumnType.EXTRA_WIDE)
        }
    }

    private fun formatText(
        teamInnings: CricketMatchResults.TeamInnings,
        compact: Boolean,
        format: CricketFormat?
    ) = buildString {
        // Innings texts are joined in primary, secondary, tertiary order with no separator;
        // ifEmpty turns an empty result into null, which buildValue relies on.
        teamInnings.primary?.let { append(it.formatName(compact, format)) }
        teamInnings.secondary?.let { append(it.formatName(compact, format)) }
        teamInnings.tertiary?.let { append(it.formatName(compact, format)) }
    }.ifEmpty { null }

    /**
     * Both sides read the same results map, service id and interrupted flag; only the side
     * differs.
     */
    fun buildSides(
        duelDetailCommonModel: DuelDetailCommonModel,
        summaryColumn: SummaryColumn,
        cricketFormat: CricketFormat?
    ): CricketMatchResults {
        val homeResult = buildSide(
            side = TeamSide.HOME,
            results = duelDetailCommonModel.results,
            serviceSide = duelDetailCommonModel.service,
            isStageInterrupted = duelDetailCommonModel.isEventStageInterrupted,
            summaryColumn = summaryColumn,
            cricketFormat = cricketFormat
        )
        val awayResult = buildSide(
            side = TeamSide.AWAY,
            results = duelDetailCommonModel.results,
            serviceSide = duelDetailCommonModel.service,
            isStageInterrupted = duelDetailCommonModel.isEventStageInterrupted,
            summaryColumn = summaryColumn,
            cricketFormat = cricketFormat
        )

        return CricketMatchResults(homeResult, awayResult)
    }

    private fun buildSide(
        side: TeamSide,
        results: Map<TeamSide, Map<PartType, String>>,
        serviceSide: Int?,
        isStageInterrupted: Boolean,
        summaryColumn: SummaryColumn,
        cricketFormat: CricketFormat?
    ): CricketMatchResults.TeamInnings {
        // the active side is the opposite of the serving one
        val servingSide: TeamSide? = when (serviceSide) {
            TeamSide.HOME.id -> TeamSide.AWAY
            TeamSide.AWAY.id -> TeamSide.HOME
            else -> null
        }
        // Positions 0, 1 and 2 hold the stage sets for the first, second and third innings; when
        // extraParts is null every stage passed on is null.
        val teamScorePair = summaryColumn.extraParts
        // The third innings has nothing after it, so it is always marked last; its formatted name
        // decides whether the second innings is last.
        val thirdPart = buildCell(
            stage = teamScorePair?.get(2),
            values = results[side],
            isLast = true,
            isStageInterrupted,
            isActive = servingSide == side
        )
        val thirdPartName = thirdPart?.formatName(isStageInterrupted, cricketFormat)

        // Example: with text for only two innings, thirdPart is null, so the second cell gets
        // isLast true and the first gets isLast false.
        val secondPart = buildCell(
            stage = teamScorePair?.get(1),
            values = results[side],
            isLast = thirdPartName.isNullOrEmpty(),
            isStageInterrupted,
            isActive = servingSide == side
        )
        val secondPartName = secondPart?.formatName(isStageInterrupted, cricketFormat)

        val firstPart = buildCell(
            stage = teamScorePair?.get(0),
            values = results[side],
            isLast = secondPartName.isNullOrEmpty(),
            isStageInterrupted,
            isActive = servingSide == side
        )

        return CricketMatchResults.TeamInnings(
            primary = firstPart,
            secondary = secondPart,
            tertiary = thirdPart
        )
    }

    /**
     * Returns null when the side has no results or the stage's first part has no text; the second,
     * third and fourth values may still be null.
     */
    private fun buildCell(
        stage: ScoreStageSet?,
        values: Map<PartType, String?>?,
        isLast: Boolean,
        isInterrupted: Boolean,
        isActive: Boolean
    ): CricketMatchResults.CricketTeamName? {
        if (values == null) {
            return null
        }

        // if first part is empty, then its no more used, so skip the other
        val firstPart = values[stage?.first]
        if (firstPart.isNullOrEmpty()) {
            return null
        }

        // Every stage field is used as a map key into values, so a null stage looks up a null key.
        return CricketMatchResults.CricketTeamName(
            firstPart,
            values[stage?.second],
            values[stage?.third],
            values[stage?.fourth],
            isLast,
            isActive,
            isInterrupted
        )
    }
}
