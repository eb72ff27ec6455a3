/*
 * Turns a pair of participant results from a DataModel into the list of event-list row models for
 * one match. map delegates to buildRows, which first checks whether result rows apply. If they do,
 * it sends them to the basic, final-result or serve builder by the kind both results share; if
 * not, it can still emit a serve-icon column. Value emphasis comes from a live flag (serve layout
 * and not finished) and the serving side, and serve icons come from the sport config's resources.
 * Final-result text goes through the lazily created formatter, so that formatter is built only
 * when such a row is first needed.
 */
package app.countdown

import app.countdown.MatchResultEventListComponentModelsUseCase.DataModel
import app.evlevan.format.BothResultColumnModel
import app.evlevan.format.EvleVanColumnFormatter
import app.evlevan.format.BothResultColumnFormatter as EvleVanFormatter
import app.outcome.Result
import app.ui.eventstage.FightEventResultsModel
import config.SportConfig
import eu.ralravik.multiplatform.components.match.result.MatchResultEventListComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType
import sports.ComponentSize
import sports.ComponentType

/**
 * The Lazy default builds an EvleVanColumnFormatter only on the first read of value, which happens
 * only in buildFinalResultRows; callers may pass another formatter instead.
 */
public class MatchResultEventListMapper(
    private val config: SportConfig,
    private val fightEventResultsFormatter: Lazy<EvleVanFormatter> =
        lazy { EvleVanColumnFormatter() },
): MatchResultEventListComponentModelsUseCase {

    override fun map(dataModel: DataModel): List<MatchResultEventListComponentModel> =
        buildRows(dataModel)


    // Gate for building result rows: true only when both results are present and either side
    // reports success, or the first is a FinalResult while isFinal is set. Because && binds
    // tighter than ||, isFinal only qualifies the FinalResult check. Example: two Basic results
    // with neither successful give false, so buildRows falls back to the serve-column-only output.
    private fun isHighlighted(first: Result?, second: Result?, isFinal: Boolean) =
        if (first != null && second != null)
            first.let { itFirst ->
                itFirst is Result.FinalResult && isFinal ||
                        itFirst.isSuccess || second.isSuccess
            } else false

    // Tertiary cells carry the current game score in the serve layout.
    private fun createTertiary(value: String): SummaryResultsValueComponentModel.Regular {
        return SummaryResultsValueComponentModel.Regular(
            value,
            emphasis = SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        )
    }

    // A null stage result becomes an empty string, so the support column still has two cells.
    private fun createSupport(value: String?): SummaryResultsValueComponentModel.Regular {
        return SummaryResultsValueComponentModel.Regular(
            value.orEmpty(),
            emphasis = SummaryResultsValueComponentModel.Regular.Style.SUPPORT
        )
    }

    private fun createParticipantValue(
        value: String?,
        isHighlighted: Boolean,
        servedSide: DataModel.ServeSide?,
        isOwnValue: Boolean
    ): SummaryResultsValueComponentModel.Regular {
        // A value counts as serving when servedSide is its own side (HOME for the first
        // participant, AWAY for the second) or BOTH. Example: AWAY gives false for the first value
        // and true for the second, so only the second gets LIVE unless isHighlighted already makes
        // both LIVE.
        val isServeValue: Boolean = servedSide == if (isOwnValue) {
            DataModel.ServeSide.HOME
        } else {
            DataModel.ServeSide.AWAY
        } || servedSide == DataModel.ServeSide.BOTH
        return SummaryResultsValueComponentModel.Regular(
            value.orEmpty(),
            emphasis = (isHighlighted || isServeValue).resolveStyle()
        )
    }

    private fun buildRows(dataModel: DataModel): List<MatchResultEventListComponentModel> {
        // Both !! operators below hold, because the gate returns true only when both results are
        // non-null.
        return if (isHighlighted(dataModel.firstResult, dataModel.secondResult, dataModel.isFinal)) {
            // Mixed result kinds produce no rows at all. This equality also makes every cast of
            // secondResult in the when below match the branch taken for firstResult.
            if (dataModel.firstResult!!::class != dataModel.secondResult!!::class) {
                return emptyList()
            }
            // This shadows the method name and means the live style here: it is set only for serve
            // layouts of unfinished matches and is passed to every participant value.
            val isHighlighted =
                dataModel.hasServeLayout && !dataModel.isFinished
            // Basic and BasicWithIncidents share the same two-cell column, and FinalResult ignores
            // the live flag and serve sides.
            when (dataModel.firstResult) {
                is Result.Basic ->
                    buildBasicRow(
                        firstValue = dataModel.firstResult.result,
                        secondValue = (dataModel.secondResult as Result.Basic).result,
                        isHighlighted = isHighlighted,
                        servedSide = dataModel.participantServeSide
                    )

                is Result.BasicWithIncidents ->
                    buildBasicRow(
                        firstValue = dataModel.firstResult.result,
                        secondValue = (dataModel.secondResult as Result.BasicWithIncidents).result,
                        isHighlighted = isHighlighted,
                        servedSide = dataModel.participantServeSide
                    )

                is Result.FinalResult ->
                    buildFinalResultRows(
                        dataModel.isFinal,
                        dataModel.firstResult,
                        dataModel.secondResult as Result.FinalResult
                    )

                is Result.Serve ->
                    buildServeRows(
                        dataModel.hasServeLayout,
                        isHighlighted,
                        dataModel.firstResult,
                        dataModel.secondResult as Result.Serve,
                        dataModel.serveColumnSide,
                        dataModel.participantServeSide
                    )
            }
        } else {
            // Without result rows, a serve column is still shown unless serveColumnSide is NONE;
            // BOTH here yields two Empty cells, as createServeValue maps it to null.
            if (dataModel.serveColumnSide != DataModel.ServeSide.NONE) {
                listOf(
                    createServeColumn(
                        dataModel.serveColumnSide
                    ),
                    createEmptyRow()
                )
            } else {
                emptyList()
            }
        }
    }

    // Each participant cell is styled on its own, so one side can be LIVE while the other stays
    // PRIMARY.
    private fun buildBasicRow(
        firstValue: String?,
        secondValue: String?,
        isHighlighted: Boolean,
        servedSide: DataModel.ServeSide
    ) = listOf(
        MatchResultEventListComponentModel.Column(
            createParticipantValue(firstValue, isHighlighted, servedSide, true),
            createParticipantValue(secondValue, isHighlighted, servedSide, false)
        ),
        createEmptyRow()
    )

    // A BIG spacer closes the basic and serve groups, while the final-result group ends with a
    // SMALL one.
    private fun createEmptyRow(): MatchResultEventListComponentModel.Empty =
        MatchResultEventListComponentModel.Empty(MatchResultEventListComponentModel.Empty.Size.BIG)

    private fun buildFinalResultRows(
        isFinal: Boolean,
        firstValue: Result.FinalResult,
        secondValue: Result.FinalResult
    ): List<MatchResultEventListComponentModel> {
        // Picks the first successful side, preferring the first participant. With no winner, a
        // final match is treated as a draw (null); otherwise no rows are shown.
        val successfulResult = if (firstValue.isSuccess) {
            firstValue
        } else if (secondValue.isSuccess) {
            secondValue
        } else if (isFinal) {
            null
        } else {
            return emptyList()
        }

        // Holds the winner's final incident subtype id under HOME, whichever participant
        // succeeded. A draw leaves the map empty.
        val results = buildMap {
            successfulResult?.let { result ->
                put(
                    TeamSide.HOME,
                    mapOf(
                        PartType.MMA_FINAL_RESULT to result.finalEventIncidentSubtypeId.toString()
                    )
                )
            }
        }

        // The draw flag and finished round both follow from successfulResult, and a null formatter
        // output is shown as an empty string.
        val formattedResult =
            fightEventResultsFormatter.value.execute(
                BothResultColumnModel(
                    fightEventResultsModel = FightEventResultsModel(
                        isResultDraw = successfulResult == null,
                        finishedRound = successfulResult?.finalRoundNumber,
                        results = results
                    )
                )
            )

        return listOf(
            MatchResultEventListComponentModel.FinalResult(
                component = SummaryResultsValueComponentModel.FinalResult(
                    result = formattedResult.orEmpty(),
                    width = ComponentType.EVENT_LIST_FINAL_RESULT,
                    isEmphasized = true
                )
            ),
            MatchResultEventListComponentModel.Empty(
                MatchResultEventListComponentModel.Empty.Size.SMALL
            )
        )
    }

    // Maps the serving side to a per-column flag: HOME is true in the first column and false in
    // the second, AWAY is the reverse, and BOTH or NONE give null.
    private fun resolveServeFlag(side: DataModel.ServeSide, isFirstColumn: Boolean) =
        when (side) {
            DataModel.ServeSide.HOME -> isFirstColumn
            DataModel.ServeSide.AWAY -> !isFirstColumn
            DataModel.ServeSide.BOTH, DataModel.ServeSide.NONE -> null
        }

    private fun createServeValue(
        side: DataModel.ServeSide,
        isFirstColumn: Boolean
    ): SummaryResultsValueComponentModel {
        val serveValue = resolveServeFlag(side, isFirstColumn)
        // true picks the active icon, false picks the inactive one, and null gives an Empty cell;
        // the elvis chain also falls to Empty if the chosen icon is null. Example: side AWAY shows
        // the inactive icon in the first column and the active icon in the second.
        val model = config.resources.toSportScope()
            .activeServeIcon.takeIf { serveValue == true }
            ?.let {
                SummaryResultsValueComponentModel.Serve(
                    it
                )
            } ?: config.resources.toSportScope()
            .inactiveServeIcon.takeIf { serveValue == false }
            ?.let {
                SummaryResultsValueComponentModel.Serve(
                    it
                )
            } ?: SummaryResultsValueComponentModel.Empty(ComponentType.NORMAL)
        return model
    }

    // The first argument marks the home column, so the icon order matches the participant value
    // order.
    private fun createServeColumn(side: DataModel.ServeSide) =
        MatchResultEventListComponentModel.Column(
            createServeValue(side, true),
            createServeValue(side, false)
        )


    private fun buildServeRows(
        hasServeLayout: Boolean,
        isHighlighted: Boolean,
        firstValue: Result.Serve,
        secondValue: Result.Serve,
        servedColumnSide: DataModel.ServeSide,
        participantServeSide: DataModel.ServeSide
    ): List<MatchResultEventListComponentModel> {
        // Built once, then placed after the serve and game columns in the serve layout, or alone
        // otherwise.
        val resultColumn = MatchResultEventListComponentModel.Column(
            createParticipantValue(
                firstValue.result,
                isHighlighted,
                participantServeSide,
                true
            ),
            createParticipantValue(
                secondValue.result,
                isHighlighted,
                participantServeSide,
                false
            )
        )
        return buildList {
            if (hasServeLayout) {
                add(createServeColumn(servedColumnSide))
                // The current-game column is added only when both participants have a value, so a
                // half-filled column never appears.
                if (firstValue.currentGameResult != null && secondValue.currentGameResult !=
                    null
                ) {
                    add(
                        MatchResultEventListComponentModel.Column(
                            createTertiary(
                                firstValue.currentGameResult
                            ),
                            createTertiary(
                                secondValue.currentGameResult
                            )
                        )
                    )
                }
                add(resultColumn)
                // In the serve layout, stage results always get a column, with null values shown
                // empty.
                add(
                    MatchResultEventListComponentModel.Column(
                        createSupport(firstValue.stageResult),
                        createSupport(secondValue.stageResult)
                    )
                )
            } else {
                add(resultColumn)
            }
            add(createEmptyRow())
        }
    }


    // true (highlighted or serving) maps to LIVE, and false maps to PRIMARY.
    private fun Boolean.resolveStyle(): SummaryResultsValueComponentModel.Regular.Style {
        return if (this) {
            SummaryResultsValueComponentModel.Regular.Style.LIVE
        } else {
            SummaryResultsValueComponentModel.Regular.Style.PRIMARY
        }
    }


}
