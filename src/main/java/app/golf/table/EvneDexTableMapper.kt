/*
 * Turns a TableDataModel into a flat list of UI components for an event standings table: an
 * optional column header, one participant row per visible result each followed by a separator, and
 * an optional jersey legend. buildItems picks the rows, while buildHeader and buildParticipantRow
 * build the cells. resolveParticipantLabel and resolveDisplayName choose the text of the time and
 * rank columns. Jersey types go through playerJerseyUseCase for both the legend chips and the
 * per-row icons, live styling comes from resultResolver, and label strings come from the
 * Koin-injected Config.
 */
package app.golf.table

import layout.Alignment
import app.detail.evnedex.DetailEvneDexResultLayout
import app.detail.evnedex.JerseyMapper
import app.detail.evnedex.JerseyUseCase
import app.sport.status.EventStageType
import divider.DividerStyle
import duel.detail.DetailSummaryModel
import duel.detail.EvneDexDetailCommonModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendHorizontalComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.match.MatchJerseysComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * Maps the standings table of a no-duel event to UI components. The [playerJerseyUseCase] maps
 * jersey types to icons (or `null` to skip a jersey).
 */
class EvneDexTableMapper(
    private val resultResolver: ResultResolver = ResultResolver(),
    private val playerJerseyUseCase: JerseyUseCase = JerseyMapper(),
) : DetailEvneDexResultLayout, KoinComponent {
    /**
     * Koin resolves this lazily on first access, so Koin must be started before buildHeader or
     * resolveParticipantLabel runs.
     */
    private val repository: Config by inject()
    companion object {
    }

    override fun map(dataModel: TableDataModel): List<UIComponentModel> {
        return buildItems(
            dataModel = dataModel as TableDataModel
        )
    }

    fun buildItems(dataModel: TableDataModel): List<UIComponentModel> {
        val data = dataModel.summaryModel
        // Legend chips for jerseys that map to an icon; no block when there are none.
        val legendChips = data.jerseys.mapNotNull { jersey ->
            playerJerseyUseCase.resolve(jersey.type)
                ?.let {
                    FootersLegendComponentModel.Legend(
                        text = jersey.name,
                        marker = FootersLegendComponentModel.Legend.Marker.IconMarker(it)
                    )
                }
        }.takeIf { it.isNotEmpty() }

        // When no jersey resolves to an icon, the chips are null and become an empty list here, so
        // the return below can always concatenate legendBlock.
        val legendBlock: List<UIComponentModel> = legendChips?.let {
            listOf(FootersLegendHorizontalComponentModel(legends = it))
        } ?: emptyList()

        // A header model keeps only final rows and any other model keeps only non-final rows; e.g.
        // with isHeader false, a final row is dropped even if it has a time. Each kept row must
        // then also pass isVisibleResult.
        val rows = data.results.filter {
            it.isFinalResult == dataModel.isHeader && isVisibleResult(it)
        }

        // With no rows the table header is dropped too, though the legend can still be returned on
        // its own. Every row, including the last, is followed by a separator, so two rows give 1 +
        // 2 × 2 = 5 components.
        val contentBlock: List<UIComponentModel> = if (rows.isNotEmpty()) {
            listOf(buildHeader()) + rows.flatMap {
                listOf(
                    buildParticipantRow(it, dataModel.commonModel),
                    DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
                )
            }
        } else {
            emptyList()
        }

        // The legend is shown below the table only when the model is not cumulative.
        return if (!dataModel.isHeader) contentBlock + legendBlock else contentBlock
    }

    /**
     * The column widths 40, 80 and 80 match the widths of the three value cells in
     * buildParticipantRow, and the leading Fill column sits over the participant title, so change
     * both together. The time and gap titles are uppercased resource strings.
     */
    fun buildHeader(): HeadersTableViewEvneDexComponentModel {
        return HeadersTableViewEvneDexComponentModel(
            values = listOf(
                TableHeaderItemComponentModel(
                    value = "", width = TableHeaderItemComponentModel.Width.Fill, alignment = Alignment.LEADING
                ),
                TableHeaderItemComponentModel(
                    value = "#",
                    width = TableHeaderItemComponentModel.Width.Fixed(40),
                    alignment = Alignment.CENTER
                ),
                TableHeaderItemComponentModel(
                    value = repository.stringResources
                        .getString(repository.stringResources.timeLabel).uppercase(),
                    width = TableHeaderItemComponentModel.Width.Fixed(80),
                    alignment = Alignment.CENTER
                ),
                TableHeaderItemComponentModel(
                    value = repository.stringResources
                        .getString(repository.stringResources.gapLabel)
                        .uppercase(),
                    width = TableHeaderItemComponentModel.Width.Fixed(80),
                    alignment = Alignment.CENTER
                ),
            )
        )
    }

    /**
     * Only live rows get a distance. The current distance plus a space and the distance unit takes
     * priority, e.g. "12.5" becomes "12.5 " followed by the unit. Failing that, every "%d" in the
     * lap format is replaced by the lap distance text. Non-live rows, and live rows with neither
     * distance, show raceTime. Only row.isLive is checked here, not the stage status that
     * buildParticipantRow also treats as live.
     */
    fun resolveParticipantLabel(row: DetailSummaryModel.Row, detail: EvneDexDetailCommonModel): String {
        if (row.isLive && !detail.raceCurrentDistance.isNullOrEmpty()) return detail.raceCurrentDistance + " " + repository.stringResources.getString(
            repository.stringResources.distanceUnit
        )

        if (row.isLive && !detail.raceResultLapDistance.isNullOrEmpty()) {
            return repository.stringResources.getString(repository.stringResources.lapDistanceFormat)
                .replace("%d", detail.raceResultLapDistance)
        }
        return row.raceTime
    }

    /**
     * A non-empty raceStatus replaces the rank in the "#" column, and a null or empty status falls
     * back to rank.
     */
    fun resolveDisplayName(row: DetailSummaryModel.Row): String {
        return row.raceStatus?.takeIf { it.isNotEmpty() } ?: row.rank
    }

    fun buildParticipantRow(row: DetailSummaryModel.Row, detail: EvneDexDetailCommonModel): UIComponentModel {
        // A row counts as live if its own flag is set or its stage status is live, and live rows
        // render all three value cells as LIVE.
        val isLive = row.isLive || EventStageType.isLive(row.stageStatus)
        // Final rows never show jersey icons. Types the use case cannot resolve are dropped, and
        // an empty result leaves jerseyIcons null.
        val jerseys = row.takeUnless { it.isFinalResult }?.jerseys
            ?.mapNotNull { playerJerseyUseCase.resolve(it.type) }
            .orEmpty()
        return TableParticipantResultComponentModel(
            title = TableParticipantGeneralComponentModel(
                title = row.name,
                jerseyIcons = jerseys.takeIf { it.isNotEmpty() }
                    ?.let { MatchJerseysComponentModel(icons = it, iconSize = MatchJerseysComponentModel.Size.MEDIUM) },
                type = TableParticipantGeneralComponentModel.Type.EVENT,
            ),
            values = listOf(
                TableValueComponentModel(
                    resolveDisplayName(row),
                    40,
                    false,
                    resultResolver.resolveDisplayType(isLive, TableValueComponentModel.Type.PRIMARY)
                ), TableValueComponentModel(
                    resolveParticipantLabel(row, detail),
                    80,
                    false,
                    resultResolver.resolveDisplayType(isLive, TableValueComponentModel.Type.SECONDARY)
                ), TableValueComponentModel(
                    row.raceGap,
                    80,
                    false,
                    resultResolver.resolveDisplayType(isLive, TableValueComponentModel.Type.SECONDARY)
                ),
            ),
            raceStageId = row.raceStageId
        )
    }

    /**
     * Final rows always pass. Other rows are hidden when canceled, or when rank, gap and time are
     * all empty; e.g. a non-canceled row with only the gap "+1:02" is shown.
     */
    fun isVisibleResult(row: DetailSummaryModel.Row): Boolean {
        return row.isFinalResult || (!row.isCanceled && (row.rank.isNotEmpty() || row.raceGap.isNotEmpty() || row.raceTime.isNotEmpty()))
    }
}
