/*
 * Turns the rows of a race summary into a flat list of UI components: a four-column header, then
 * one participant row and one divider for each kept row. map filters the summary rows, buildHeader
 * produces the labels, and buildRow fills each row from its stats, the resolver and the subtitle
 * formatter. Column widths in buildHeader and buildRow line up by position (40 for '#', 75 for the
 * other two), so a width change in one needs the same change in the other.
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
import duel.detail.EvneDexDetailCommonModel
import duel.detail.StatCategory
import divider.DividerStyle
import settings.Config
import layout.Alignment
import app.subtitle.SubtitleFormatter

/**
 * Maps race results into a table model.
 */
class RaceTableMapper(
    private val firstValue: Int,
    private val secondValue: Int,
    private val resolver: ResultResolver = ResultResolver(),
    private val raceProgressUseCase: SubtitleFormatter = SubtitleFormatter()
) : DetailEvneDexResultLayout, KoinComponent {

    /**
     * Config is resolved from Koin through a lazy inject delegate, so a Config must be registered
     * in Koin by the time buildHeader first reads it.
     */
    private val service: Config by inject()

    override fun map(dataModel: TableDataModel): List<UIComponentModel> {
        // Keeps rows whose isFinalResult equals the model's isHeader flag, then drops canceled
        // rows and rows with no stat of a type in relevantStatuses.
        val rows = dataModel.summaryModel.results
            .filter { it.isFinalResult == dataModel.isHeader }
            .filter { info ->
                !info.isCanceled && info.statsData.any { it.type in relevantStatuses }
            }

        // With no kept rows the header is skipped as well, so the caller gets an empty list rather
        // than a bare header.
        if (rows.isEmpty()) return emptyList()

        // Each kept row adds two items, so n rows give 1 + 2n components: 3 rows give header, row,
        // divider, row, divider, row, divider, which is 7 in all.
        return listOf(buildHeader()) +
            rows.flatMap { info ->
                listOf(
                    buildRow(EventStageType.isLive(info.stageStatus), info, dataModel.commonModel),
                    DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
                )
            }
    }

    /**
     * Fills the three value cells under the '#', firstValue and secondValue headers: the
     * resolver's incident text, the formatter's subtitle for this row, and the first DIFF stat
     * value, or an empty string when there is none. isFinishedResult carries the
     * EventStageType.isLive result that map passes in, and it only selects each cell's display
     * type through the resolver.
     */
    fun buildRow(
        isFinishedResult: Boolean,
        info: DetailSummaryModel.Row,
        commonModel: EvneDexDetailCommonModel
    ): TableParticipantResultComponentModel = TableParticipantResultComponentModel(
        title = TableParticipantGeneralComponentModel(
            type = TableParticipantGeneralComponentModel.Type.EVENT,
            title = info.name
        ),
        values = listOf(
            TableValueComponentModel(
                resolver.resolveIncidentText(info.statsData),
                40,
                false,
                resolver.resolveDisplayType(isFinishedResult, TableValueComponentModel.Type.PRIMARY)
            ),
            TableValueComponentModel(
                raceProgressUseCase.buildSubtitle(info, commonModel),
                75,
                false,
                resolver.resolveDisplayType(isFinishedResult, TableValueComponentModel.Type.SECONDARY)
            ),
            TableValueComponentModel(
                info.statsData.find { it.type == StatCategory.DIFF }?.value
                    .orEmpty(),
                75,
                false,
                resolver.resolveDisplayType(isFinishedResult, TableValueComponentModel.Type.SECONDARY)
            )
        ),
        raceStageId = info.raceStageId
    )

    /**
     * The blank fill column sits above the participant title; firstValue and secondValue are
     * string resource ids read through Config's string resources and upper-cased.
     */
    private fun buildHeader(): HeadersTableViewEvneDexComponentModel = HeadersTableViewEvneDexComponentModel(
        values = listOf(
            TableHeaderItemComponentModel("", Width.Fill, Alignment.LEADING),
            TableHeaderItemComponentModel("#", Width.Fixed(40), Alignment.CENTER),
            TableHeaderItemComponentModel(
                value = service.stringResources.getString(firstValue).uppercase(),
                width = Width.Fixed(75),
                alignment = Alignment.CENTER
            ),
            TableHeaderItemComponentModel(
                value = service.stringResources.getString(secondValue).uppercase(),
                width = Width.Fixed(75),
                alignment = Alignment.CENTER
            )
        )
    )

    companion object {
        private val relevantStatuses = listOf(StatCategory.TIME, StatCategory.DIFF, StatCategory.RANK, StatCategory.INCIDENT)
    }
}
