/*
 * Maps speedway summary rows into a list of UI components, and hands the whole job to another
 * DetailEvneDexResultLayout when the data model's isHeader flag is false. Otherwise map keeps only
 * visible rows whose isFinalResult is true, then emits a header and one participant row plus one
 * divider per row. buildRow reads the rank and points stats through findValue, so missing stats
 * become empty strings.
 */
package app.golf.table

import app.detail.evnedex.DetailEvneDexResultLayout
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel.Width
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import app.sport.status.EventStageType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import duel.detail.DetailSummaryModel
import duel.detail.StatCategory
import divider.DividerStyle
import settings.Config
import app.detail.evnedex2.EvneDexTableResultProvider
import layout.Alignment

/**
 * Maps speedway results into a table model. When the result is not final it
 * delegates to [summarySpeedwayUseCase]; for final results renders rank and points.
 */
class SpeedwayTableMapper(
    private val resultResolver: ResultResolver = ResultResolver(),
    private val summarySpeedwayUseCase: DetailEvneDexResultLayout = EvneDexTableResultProvider()
) : DetailEvneDexResultLayout, KoinComponent {

    /**
     * Resolved lazily from Koin on first use in buildHeader.
     */
    private val service: Config by inject()

    override fun map(dataModel: TableDataModel): List<UIComponentModel> {
        // The delegate's output is returned unchanged; only a true isHeader reaches the filtering
        // and layout below.
        if (!dataModel.isHeader) return summarySpeedwayUseCase.map(dataModel)
        // Because isHeader is true at this point, the equality test keeps only rows with
        // isFinalResult true.
        val rows = dataModel.summaryModel.results.filter { it.isFinalResult == dataModel.isHeader && it.isVisibleRow() }
        // With no kept rows the header is skipped too, and the result is empty.
        if (rows.isEmpty()) return emptyList()
        return buildList {
            if (dataModel.isHeader) add(buildHeader())
            rows.forEach { row ->
                add(buildRow(row))
                add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
            }
        }
    }

    /**
     * Three header items: blank fill above the participant title, '#', and the localized rank
     * label upper-cased.
     */
    private fun buildHeader(): HeadersTableViewEvneDexComponentModel = HeadersTableViewEvneDexComponentModel(
        values = listOf(
            TableHeaderItemComponentModel("", Width.Fill, Alignment.LEADING),
            TableHeaderItemComponentModel("#", Width.Fixed(40), Alignment.CENTER),
            TableHeaderItemComponentModel(
                value = service.stringResources.getString(service.stringResources.rankLabel).uppercase(),
                width = Width.Fixed(50),
                alignment = Alignment.CENTER
            )
        )
    )

    fun buildRow(row: DetailSummaryModel.Row): UIComponentModel {
        // A row counts as finished for display when its isLive flag is set or
        // EventStageType.isLive reports true for its stage status; this only picks the display
        // type of both values.
        val isFinishedResult = row.isLive || EventStageType.isLive(row.stageStatus)
        // The rank value gets a trailing dot, so a rank of '3' shows as '3.' and a missing rank
        // shows as a lone '.'.
        return TableParticipantResultComponentModel(
            title = TableParticipantGeneralComponentModel(
                type = TableParticipantGeneralComponentModel.Type.EVENT,
                title = row.name
            ),
            values = listOf(
                TableValueComponentModel(
                    "${findValue(StatCategory.RANK, row)}.",
                    Width.Fixed(40).value,
                    false,
                    resultResolver.resolveDisplayType(isFinishedResult, TableValueComponentModel.Type.PRIMARY)
                ),
                TableValueComponentModel(
                    findValue(StatCategory.POINTS, row),
                    Width.Fixed(50).value,
                    false,
                    resultResolver.resolveDisplayType(isFinishedResult, TableValueComponentModel.Type.SECONDARY)
                )
            ),
            raceStageId = row.raceStageId
        )
    }

    /**
     * Returns the value of the first stat of the given category, or an empty string when the row
     * has none.
     */
    fun findValue(statCategory: StatCategory, row: DetailSummaryModel.Row): String =
        row.statsData.find { it.type == statCategory }?.value.orEmpty()

    /**
     * && binds tighter than ||, so a final row is always visible, and a non-final row only when it
     * is not canceled and has a non-empty rank.
     */
    private fun DetailSummaryModel.Row.isVisibleRow(): Boolean =
        isFinalResult || !isCanceled && rank.isNotEmpty()

}
