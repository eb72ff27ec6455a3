/*
 * Turns a table data model into a list of UI components for a results table: map filters the
 * summary rows and, when any remain, emits one header followed by a result row and a divider for
 * each row. Each result row holds four value cells whose widths match the header's fixed columns.
 * Cell texts come from the resolver, the subtitle formatter and two private Row extensions, and
 * cell styling depends on whether the row's stage is live.
 */
package app.golf.table

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import app.detail.evnedex.DetailEvneDexResultLayout
import app.subtitle.SubtitleFormatter
import layout.Alignment
import app.sport.status.EventStageType
import duel.detail.DetailSummaryModel
import duel.detail.EvneDexDetailCommonModel
import duel.detail.StatCategory
import divider.DividerStyle
import settings.Config
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class FlagConfig(
    private val resolver: ResultResolver = ResultResolver(),
    private val raceProgressUseCase: SubtitleFormatter = SubtitleFormatter(),
) : DetailEvneDexResultLayout,
    KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so a Config must be registered before map or the
     * row helpers run.
     */
    private val stringProvider: Config by inject()

    override fun map(dataModel: TableDataModel): List<UIComponentModel> {
        // Keeps rows whose isFinalResult equals isHeader, drops canceled ones, then keeps only
        // rows carrying at least one stat type from visibleColumns.
        val rows = dataModel.summaryModel.results
            .filter { it.isFinalResult == dataModel.isHeader }
            .filterNot { it.isCanceled }
            .filter { row -> row.statsData.any { stat -> stat.type in visibleColumns } }

        // With no surviving rows nothing is emitted, not even the header.
        return if (rows.isNotEmpty()) {
            val head = createHeader(stringProvider)
            // Shadows the filtered list; each row becomes a result row plus a divider, so three
            // rows yield seven components, with a divider last.
            val rows = rows.flatMap {
                listOf(
                    createResultRow(
                        EventStageType.isLive(it.stageStatus),
                        it,
                        dataModel.commonModel,
                    ),
                    DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
                )
            }
            listOf(head) + rows
        } else {
            emptyList()
        }
    }

    /**
     * Header column widths 40, 54, 75 and 75 match the value widths in createResultRow, which
     * keeps each header over its cell; labels are uppercased with Locale.ROOT so the casing does
     * not follow the device locale.
     */
    private fun createHeader(stringProvider: Config) = HeadersTableViewEvneDexComponentModel(
        listOf(
            TableHeaderItemComponentModel("", TableHeaderItemComponentModel.Width.Fill, Alignment.LEADING),
            TableHeaderItemComponentModel("#", TableHeaderItemComponentModel.Width.Fixed(40), Alignment.CENTER),
            TableHeaderItemComponentModel(
                stringProvider.stringResources
                    .getString(stringProvider.stringResources.timeLabel)
                    .uppercase(Locale.ROOT),
                TableHeaderItemComponentModel.Width.Fixed(54),
                Alignment.CENTER,
            ),
            TableHeaderItemComponentModel(
                stringProvider.stringResources
                    .getString(stringProvider.stringResources.gapLabel)
                    .uppercase(Locale.ROOT),
                TableHeaderItemComponentModel.Width.Fixed(75),
                Alignment.CENTER,
            ),
            TableHeaderItemComponentModel(
                stringProvider.stringResources
                    .getString(stringProvider.stringResources.pointsLabel)
                    .uppercase(Locale.ROOT),
                TableHeaderItemComponentModel.Width.Fixed(75),
                Alignment.CENTER,
            ),
        ),
    )

    /**
     * isPlayed is true when the row's stage status counts as live, and it only changes the display
     * type the resolver picks for each cell.
     */
    private fun createResultRow(
        isPlayed: Boolean,
        row: DetailSummaryModel.Row,
        commonModel: EvneDexDetailCommonModel,
    ): TableParticipantResultComponentModel = TableParticipantResultComponentModel(
        TableParticipantGeneralComponentModel(
            title = row.name,
            type = TableParticipantGeneralComponentModel.Type.EVENT,
        ),
        listOf(
            TableValueComponentModel(
                text = resolver.resolveIncidentText(row.statsData),
                width = 40,
                false,
                type = resolver.resolveDisplayType(isPlayed, TableValueComponentModel.Type.PRIMARY),
            ),
            TableValueComponentModel(
                text = row.getShootingText() ?: "",
                width = 54,
                false,
                type = resolver.resolveDisplayType(isPlayed, TableValueComponentModel.Type.SECONDARY),
            ),
            TableValueComponentModel(
                text = raceProgressUseCase.buildSubtitle(
                    row,
                    commonModel,
                ),
                width = 75,
                false,
                type = resolver.resolveDisplayType(isPlayed, TableValueComponentModel.Type.SECONDARY),
            ),
            TableValueComponentModel(
                text = row.getLapsOrDiffText(stringProvider) ?: "",
                width = 75,
                false,
                type = resolver.resolveDisplayType(isPlayed, TableValueComponentModel.Type.SECONDARY),
            ),
        ),
        row.raceStageId,
    )

    /**
     * Joins the SHOOTING and MISSED_SHOT values, e.g. "19" and "1" give "19+1"; with no shooting
     * value it returns missed as is, which may be null or empty, and the caller turns null into an
     * empty string.
     */
    private fun DetailSummaryModel.Row.getShootingText(): String? {
        val missed = statsData.firstOrNull { it.type == StatCategory.MISSED_SHOT }?.value
        val shooting = statsData.firstOrNull { it.type == StatCategory.SHOOTING }?.value
        return when {
            !shooting.isNullOrEmpty() && !missed.isNullOrEmpty() -> "$shooting+$missed"
            !shooting.isNullOrEmpty() -> shooting
            else -> missed
        }
    }

    /**
     * A positive LAPS_DISTANCE wins, e.g. "2" gives "+2" followed by the laps label; zero,
     * negative or non-numeric laps fall back to the DIFF value, or null if that is absent.
     */
    private fun DetailSummaryModel.Row.getLapsOrDiffText(stringProvider: Config): String? {
        val lapText = stringProvider.stringResources.getString(stringProvider.stringResources.lapsLabel)
        val laps = statsData.firstOrNull { it.type == StatCategory.LAPS_DISTANCE }?.value?.toIntOrNull()
        return if (laps != null && laps > 0) {
            "+$laps $lapText"
        } else {
            statsData.firstOrNull { it.type == StatCategory.DIFF }?.value
        }
    }

    /**
     * SHOOTING and LAPS_DISTANCE are not listed, so a row with only those stats is filtered out
     * even though createResultRow would show them.
     */
    companion object {
        // A row is shown only if it has at least one of these stats.
        val visibleColumns = listOf(
            StatCategory.MISSED_SHOT,
            StatCategory.TIME,
            StatCategory.DIFF,
            StatCategory.RANK,
            StatCategory.INCIDENT,
        )
    }
}
