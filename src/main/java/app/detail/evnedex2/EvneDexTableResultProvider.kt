/*
 * Turns the summary rows of a TableDataModel into a results table: a three-column header, then one
 * result row and one divider for each visible row. map filters the rows, emits the header once,
 * and calls createParticipantResultModel for each row. That method builds the two value cells
 * through ResultResolver. The header cells and the row cells share the two column widths in the
 * companion, so the columns line up.
 */
package app.detail.evnedex2

import app.detail.evnedex.DetailEvneDexResultLayout
import app.golf.table.ResultResolver
import app.golf.table.TableDataModel
import app.sport.status.EventStageType
import divider.DividerStyle
import duel.detail.DetailSummaryModel
import duel.detail.StatCategory
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import layout.Alignment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * Builds participant result rows with stats from [TableDataModel].
 *
 * Maps [TableDataModel] -> [UIComponentModel] list for table result display.
 * Includes header row plus participant result rows with dividers.
 */
internal class EvneDexTableResultProvider(
    private val resultResolver: ResultResolver = ResultResolver(),
) : DetailEvneDexResultLayout, KoinComponent {

    private val dependency: Config by inject()

    /**
     * Built on first use and then kept for the life of this provider, so the localized result
     * title is read only once. The columns are a blank fill column over the name, a centered #
     * column and the uppercased result column.
     */
    private val headerModelLazy: Lazy<UIComponentModel> = lazy {
        HeadersTableViewEvneDexComponentModel(
            values = listOf(
                TableHeaderItemComponentModel(
                    value = "",
                    width = TableHeaderItemComponentModel.Width.Fill,
                    alignment = Alignment.LEADING,
                ),
                TableHeaderItemComponentModel(
                    value = "#",
                    width = TableHeaderItemComponentModel.Width.Fixed(COL_SORT),
                    alignment = Alignment.CENTER,
                ),
                TableHeaderItemComponentModel(
                    value = dependency.stringResources.getString(dependency.stringResources.resultTitle).uppercase(),
                    width = TableHeaderItemComponentModel.Width.Fixed(COL_RESULT),
                    alignment = Alignment.CENTER,
                ),
            ),
        )
    }

    override fun map(dataModel: TableDataModel): List<UIComponentModel> {
        // A row is shown only when its isFinalResult equals the model's isHeader flag and it has
        // stats. For example, with isHeader false, the rows (final, stats), (not final, stats) and
        // (not final, no stats) leave only the second one.
        val visibleResults = dataModel.summaryModel.results.filter { row ->
            (row.isFinalResult == dataModel.isHeader) && row.statsData.isNotEmpty()
        }

        // Returning early here means a table with no visible rows gets no header either.
        if (visibleResults.isEmpty()) return emptyList()

        val items = mutableListOf<UIComponentModel>()
        items += headerModelLazy.value

        // Output size is 1 + 2n for n visible rows; one row gives header, row and divider. A row
        // is marked tappable only when its stage status is live.
        visibleResults.forEach { row ->
            val tappable = EventStageType.isLive(row.stageStatus)
            items += createParticipantResultModel(row, tappable)
            items += DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        }
        return items
    }

    fun createParticipantResultModel(
        row: DetailSummaryModel.Row,
        tappable: Boolean,
    ): TableParticipantResultComponentModel {
        // The first cell, under #, shows the text ResultResolver derives from all of the row's
        // stats. The second shows the value of the first POINTS stat, or an empty string when
        // there is none. Both cells take their display type from the tappable flag.
        return TableParticipantResultComponentModel(
            title = TableParticipantGeneralComponentModel(
                title = row.name,
                type = TableParticipantGeneralComponentModel.Type.EVENT,
            ),
            values = listOf(
                TableValueComponentModel(
                    text = resultResolver.resolveIncidentText(row.statsData),
                    width = COL_SORT,
                    isHighlighted = false,
                    type = resultResolver.resolveDisplayType(tappable, TableValueComponentModel.Type.PRIMARY),
                ),
                TableValueComponentModel(
                    text = row.statsData.firstOrNull { it.type == StatCategory.POINTS }?.value ?: "",
                    width = COL_RESULT,
                    isHighlighted = false,
                    type = resultResolver.resolveDisplayType(tappable, TableValueComponentModel.Type.SECONDARY),
                ),
            ),
            raceStageId = row.raceStageId,
        )
    }

    /**
     * Fixed widths used by both the header cells and the row cells.
     */
    private companion object {
        const val COL_SORT = 40
        const val COL_RESULT = 50
    }
}
