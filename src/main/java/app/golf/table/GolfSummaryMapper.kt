/*
 * Builds the golf summary for an event. A header model yields one results header followed by a
 * separator, while any other model is passed unchanged to summaryGolfUseCase. The header shows
 * position, score, hole status, four round columns and a total, all read from the home side's part
 * results in commonModel. showParticipantParts decides both the score source and its column title,
 * and it is also handed to the default SummaryMapper. formatPosition and buildStatusColumn fill
 * the rank and hole cells.
 */
package app.golf.table

import app.detail.evnedex.DetailEvneDexResultLayout
import app.detail.evnedex2.SummaryMapper
import app.sport.status.EventStageType
import app.time.DateFormatter2
import app.time.DefaultTimeZone
import app.time.TimeZoneProvider
import divider.DividerStyle
import duel.detail.Golf
import duel.detail.EvneDexDetailCommonModel
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchEvneDexParticipantResultGolfComponentModel
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchEvneDexParticipantResultGolfComponentModel.GolfResultTitleValue
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import golf.HoleInfoType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import parts.PartType
import settings.Config

/**
 * Single responsibility: mapping TableDataModel to UI models.
 */
class GolfSummaryMapper(
    private val showParticipantParts: Boolean = false,
    private val timeZoneProvider: TimeZoneProvider = DefaultTimeZone,
    private val resolver: ResultResolver = ResultResolver(),
    private val summaryGolfUseCase: DetailEvneDexResultLayout = SummaryMapper(showParticipantParts)
) : DetailEvneDexResultLayout, KoinComponent {
    /**
     * Koin injects this lazily, so it must be resolvable before the first header is built.
     */
    private val repository: Config by inject()
    companion object {
    }


    override fun map(dataModel: TableDataModel): List<UIComponentModel> {
        return buildModels(
            dataModel = dataModel as TableDataModel
        )
    }

    fun buildModels(dataModel: TableDataModel): List<EmptyConfigUIComponentModel> {
        // Non-header models skip all golf-specific formatting and return whatever the delegate
        // produces.
        if (!dataModel.isHeader) return summaryGolfUseCase.map(dataModel) as List<EmptyConfigUIComponentModel>

        val detail = dataModel.commonModel
        // Live styling needs both a live stage and onCourse equal to 1, so a live stage with
        // onCourse 0 renders as not live.
        val isLive = EventStageType.isLive(detail.eventStageTypeId) && detail.onCourse == 1
        // Part results come only from the HOME side, and a missing side gives an empty map, so
        // every round cell below then shows an empty string.
        val results = detail.results[TeamSide.HOME] ?: emptyMap()

        val incidentsTitle = repository.stringResources
            .getString(if (showParticipantParts) repository.stringResources.totalResultLabel else repository.stringResources.scoreLabel)
            .uppercase()
        val rank = formatPosition(detail)
        // With participant parts, the score is the PART_5 total, the same value as the total
        // column. Otherwise it is the par difference, or "-" when the golf data or parDiff is
        // null.
        val score = if (showParticipantParts) {
            results[PartType.PART_5] ?: ""
        } else {
            detail.sportSpecific.golf?.parDiff?.toString() ?: "-"
        }

        // The header and its trailing separator are the only two items for header models, and the
        // score cell is the only value here built with the third argument set to true.
        return listOf(
            HeadersMatchEvneDexParticipantResultGolfComponentModel(
                headerResultText = incidentsTitle,
                results = HeadersMatchEvneDexParticipantResultGolfComponentModel.GolfResultData(
                    rank = GolfResultTitleValue(
                        title = "#",
                        value = TableValueComponentModel(
                            rank, 0, false,
                            if (isLive) TableValueComponentModel.Type.LIVE else TableValueComponentModel.Type.PRIMARY
                        )
                    ),

                    par = GolfResultTitleValue(
                        title = repository.stringResources.getString(repository.stringResources.scoreLabel),
                        value = TableValueComponentModel(
                            score, 0, true, resolver.resolveDisplayType(
                                isLive, TableValueComponentModel.Type.PRIMARY
                            )
                        )
                    ),
                    hole = buildStatusColumn(detail.sportSpecific.golf, isLive),
                    first = GolfResultTitleValue(
                        title = "1", value = TableValueComponentModel(
                            results[PartType.PART_1] ?: "", 0, false, TableValueComponentModel.Type.SECONDARY
                        )
                    ),
                    second = GolfResultTitleValue(
                        title = "2", value = TableValueComponentModel(
                            results[PartType.PART_2] ?: "", 0, false, TableValueComponentModel.Type.SECONDARY
                        )
                    ),
                    third = GolfResultTitleValue(
                        title = "3", value = TableValueComponentModel(
                            results[PartType.PART_3] ?: "", 0, false, TableValueComponentModel.Type.SECONDARY
                        )
                    ),
                    fourth = GolfResultTitleValue(
                        title = "4", value = TableValueComponentModel(
                            results[PartType.PART_4] ?: "", 0, false, TableValueComponentModel.Type.SECONDARY
                        )
                    ),
                    total = GolfResultTitleValue(
                        title = repository.stringResources
                            .getString(repository.stringResources.totalLabel).uppercase(),
                        value = TableValueComponentModel(
                            results[PartType.PART_5] ?: "", 0, false, TableValueComponentModel.Type.SECONDARY
                        )
                    ),
                ),
            ), DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        )
    }

    /**
     * A non-null status is converted to an int and passed to ResultCodes.mapCode, and the rank
     * fields are used only when that chain yields null. A tie with a rank then gets a "T" prefix,
     * so a tied rank "3" gives "T3". A rankTied of false gives "3", and a null rankTied gives an
     * empty string even when rank is set.
     */
    fun formatPosition(detail: EvneDexDetailCommonModel): String {
        return detail.status?.toInt()?.let { ResultCodes.mapCode(it) } ?: when {
            detail.rankTied == true && !detail.rank.isNullOrEmpty() -> "T" + detail.rank
            detail.rankTied != null -> detail.rank ?: ""
            else -> ""
        }
    }

    /**
     * The title is always the uppercased thru label; only the value and its style change.
     */
    fun buildStatusColumn(golf: Golf?, isLive: Boolean): GolfResultTitleValue {
        val statusLabel =
            repository.stringResources.getString(repository.stringResources.thruLabel).uppercase()

        return when {
            // Without golf data the cell is empty but still titled.
            golf == null -> GolfResultTitleValue(
                title = statusLabel, value = TableValueComponentModel(
                    "", 0, false, TableValueComponentModel.Type.PRIMARY
                )
            )

            // A start time is parsed as an int and formatted by DateFormatter2 in the provider's
            // time zone. It stays TERTIARY even when the event is live, and a null holeInfo gives
            // an empty value.
            golf.holeInfoType == HoleInfoType.START_TIME -> {
                val time = golf.holeInfo?.let {
                    DateFormatter2.TimeFormat.formatSecondsInZone(it.toInt(), timeZoneProvider)
                } ?: ""
                GolfResultTitleValue(
                    title = statusLabel, value = TableValueComponentModel(
                        time, 0, false, TableValueComponentModel.Type.TERTIARY
                    )
                )
            }

            else -> GolfResultTitleValue(
                title = statusLabel, value = TableValueComponentModel(
                    golf.holeInfo ?: "", 0, false,
                    if (isLive) TableValueComponentModel.Type.LIVE else TableValueComponentModel.Type.PRIMARY
                )
            )
        }
    }
}
