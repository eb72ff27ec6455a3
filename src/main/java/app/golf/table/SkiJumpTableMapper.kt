/*
 * Turns the rows of a ski jump summary into a flat list of UI components: a header, then one
 * participant row and one divider for each kept row. The data model's isHeader flag drives both
 * selection and layout: it picks rows whose isFinalResult matches it, and when it is false both
 * buildHeader and buildRows add a jumps column, so header items and row values stay in step.
 * Config is injected lazily from Koin and supplies the localized header labels.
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
import layout.Alignment

/**
 * Maps ski jump results into a table model.
 */
class SkiJumpTableMapper(
    private val resolver: ResultResolver = ResultResolver()
) : DetailEvneDexResultLayout, KoinComponent {

    private val service: Config by inject()

    override fun map(dataModel: TableDataModel): List<UIComponentModel> {
        // Keeps rows whose isFinalResult equals isHeader, then drops canceled rows and rows
        // carrying no stat of a type in relevantStatuses.
        val rows = dataModel.summaryModel.results
            .filter { it.isFinalResult == dataModel.isHeader }
            .filter { info -> !info.isCanceled && info.statsData.any { it.type in relevantStatuses } }

        // No kept rows means no header either; the caller receives an empty list.
        if (rows.isEmpty()) return emptyList()

        // buildRows emits two items per row, so n rows give 1 + 2n components.
        return listOf(buildHeader(dataModel)) + buildRows(dataModel, rows)
    }

    private fun buildHeader(dataModel: TableDataModel): HeadersTableViewEvneDexComponentModel {
        val headers = mutableListOf<TableHeaderItemComponentModel>()

        headers.add(
            TableHeaderItemComponentModel(
                value = "",
                width = Width.Fill,
                alignment = Alignment.LEADING
            )
        )

        // Rank column, followed by localized jumps and points columns
        headers.add(TableHeaderItemComponentModel("#", Width.Fixed(40), Alignment.CENTER))

        // With isHeader false the header has four items (blank, '#', jumps, points); with it true
        // it has three, without jumps. buildRows tests the same flag, so a change here needs the
        // matching change there.
        if (!dataModel.isHeader) {
            headers.add(
                TableHeaderItemComponentModel(
                    service.stringResources.getString(service.stringResources.jumpsLabel).uppercase(),
                    Width.Fixed(50),
                    Alignment.CENTER
                )
            )
        }

        headers.add(
            TableHeaderItemComponentModel(
                service.stringResources.getString(service.stringResources.pointsLabel).uppercase(),
                Width.Fixed(50),
                Alignment.CENTER
            )
        )

        return HeadersTableViewEvneDexComponentModel(values = headers.toList())
    }

    private fun buildRows(
        dataModel: TableDataModel,
        rows: List<DetailSummaryModel.Row>
    ): List<UIComponentModel> = rows.flatMap { info ->
        val isFinishedResult = EventStageType.isLive(info.stageStatus)
        // isFinishedResult holds the EventStageType.isLive result for the row's stage status and
        // only selects each value's display type through the resolver.
        val tableParticipantResultWidgetModel = TableParticipantResultComponentModel(
            title = TableParticipantGeneralComponentModel(
                type = TableParticipantGeneralComponentModel.Type.EVENT,
                title = info.name
            ),
            values = buildList {
                // The rank cell shows the resolver's incident text for the row's stats, 40 wide to
                // match the '#' header.
                add(TableValueComponentModel(
                    resolver.resolveIncidentText(info.statsData),
                    40,
                    false,
                    resolver.resolveDisplayType(isFinishedResult, TableValueComponentModel.Type.PRIMARY)
                ))
                // For isHeader false the row carries three values: rank, jumps, points; otherwise
                // only rank and points, matching the header.
                if (!dataModel.isHeader) {
                    add(TableValueComponentModel(
                        info.statsData.firstOrNull { it.type == StatCategory.JUMPS }?.value.orEmpty(),
                        50,
                        false,
                        resolver.resolveDisplayType(isFinishedResult, TableValueComponentModel.Type.SECONDARY)
                    ))
                }
                // Jumps and points take the first stat of their type and fall back to an empty
                // string, so a row missing a stat still keeps its cell and the columns stay
                // aligned.
                add(TableValueComponentModel(
                    info.statsData.firstOrNull { it.type == StatCategory.POINTS }?.value.orEmpty(),
                    50,
                    false,
                    resolver.resolveDisplayType(isFinishedResult, TableValueComponentModel.Type.SECONDARY)
                ))
            },
            raceStageId = info.raceStageId
        )
        listOf(
            tableParticipantResultWidgetModel,
            DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        )
    }

    companion object {
        /**
         * A row must carry at least one stat of these types to appear in the table.
         */
        private val relevantStatuses = listOf(StatCategory.JUMPS, StatCategory.POINTS, StatCategory.RANK, StatCategory.INCIDENT)
    }

}
