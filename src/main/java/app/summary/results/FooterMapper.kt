/*
 * Builds the optional footer shown under a match summary. toFooterModel tries each source in a
 * fixed order and returns the first footer it gets. A pitcher row comes first whenever infoModel
 * is present. Otherwise it uses labelled info text from resultsModel, and after that a row of
 * per-part times. It returns null when none of these applies. Every label is read from the Config
 * string resources that Koin injects.
 */
package app.summary.results

import app.evlevan.format.BaseballPitcherRowFormatter
import app.evlevan.format.BaseballPitcherRowFormatter2
import app.evlevan.format.BaseballPitcherRowModel
import app.match.incidents.MatchSummaryUseCase.MatchSummaryModel
import duel.detail.BaseballPitchers
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import duel.detail.FooterInfoData
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsFooterComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.koin.core.component.KoinComponent
import parts.PartType
import org.koin.core.component.inject
import settings.Config
import sports.SummaryColumn

/**
 * The row formatter is a constructor parameter with a default, so callers can pass another
 * implementation. Config is not passed in; it is resolved through KoinComponent.
 */
class FooterMapper(
    val baseballPitcherRowFormatter: BaseballPitcherRowFormatter = BaseballPitcherRowFormatter2()
) : HeaderItemSource<MatchSummaryModel, SummaryResultsFooterComponentModel?>, KoinComponent {
    override fun map(dataModel: MatchSummaryModel): SummaryResultsFooterComponentModel? {
        return toFooterModel(dataModel)
    }

    /**
     * Pairs the home and away pitchers, each with the URL of that side's first participant. The
     * URL is null if any link in that chain is missing. The winner flag is true only for the side
     * equal to duelDetailCommonModel.winner, so any other winner value marks neither pitcher. If
     * the formatter returns null, this returns null and toFooterModel does not fall back to the
     * other footer kinds.
     */
    private fun buildTeamRow(
        pitchers: BaseballPitchers,
        detailBaseModel: DetailBaseModel,
        duelDetailCommonModel: DuelDetailCommonModel
    ): SummaryResultsFooterComponentModel? {
        val rowModel = BaseballPitcherRowModel(
            BaseballPitcherRowModel.BaseballPitcher(pitchers.nameHome,
                detailBaseModel.homeParticipant?.participants?.firstOrNull()?.url,
                duelDetailCommonModel.winner == TeamSide.HOME, pitchers.winsHome, pitchers.lossesHome),
            BaseballPitcherRowModel.BaseballPitcher(pitchers.nameAway,
                detailBaseModel.awayParticipant?.participants?.firstOrNull()?.url,
                duelDetailCommonModel.winner == TeamSide.AWAY, pitchers.winsAway, pitchers.lossesAway),
            duelDetailCommonModel.isEventStageLive,
        )
        return baseballPitcherRowFormatter.execute(
            rowModel
        )
            ?.let { SummaryResultsFooterComponentModel.SingleRow(it) }
    }

    /**
     * Builds up to two rows. The first holds the primary and secondary info, each with its label.
     * The second holds the extra info. For example, primary "A", no secondary and extra "B" give
     * DoubleRow("<primary label>: A", "<extra label>: B"). Only one present row gives SingleRow,
     * and none gives null.
     */
    private fun buildInfoText(details: FooterInfoData.Details): SummaryResultsFooterComponentModel? {
        val builder: StringBuilder = StringBuilder()
        var firstItem: String? = null
        if (details.primaryInfo.isNullOrEmpty() && details.secondaryInfo.isNullOrEmpty()) {
            firstItem = null
        } else {
            val item = StringBuilder()
            if (!details.primaryInfo.isNullOrEmpty())
                item
                    .append(strings.stringResources.getString(strings.stringResources.primaryInfoLabel))
                    .append(": ")
                    .append(details.primaryInfo)
            if (!details.secondaryInfo.isNullOrEmpty()) {
                // The separator is written only after a primary part, so secondary info on its own
                // starts without " | ".
                if (item.isNotEmpty())
                    item.append(" | ")
                item
                    .append(strings.stringResources.getString(strings.stringResources.secondaryInfoLabel))
                    .append(": ")
                    .append(details.secondaryInfo)
            }
            firstItem = item.toString()
        }
        val item1: String? = if (details.extraInfo.isNullOrEmpty()) {
            null
        } else {
            builder
                .append(strings.stringResources.getString(strings.stringResources.extraInfoLabel))
                .append(": ")
                .append(details.extraInfo)
                .toString()
        }
        // The first row comes before the extra-info row whenever both exist. Either row on its own
        // becomes a SingleRow.
        return when {
            firstItem != null && item1 != null -> SummaryResultsFooterComponentModel.DoubleRow(firstItem, item1)
            firstItem != null -> SummaryResultsFooterComponentModel.SingleRow(firstItem)
            item1 != null -> SummaryResultsFooterComponentModel.SingleRow(item1)
            else -> null
        }
    }

    /**
     * Koin resolves this lazily on first access, so a Config must be registered before any label
     * is built.
     */
    private val strings: Config by inject()
    /**
     * The presence of infoModel alone decides the pitcher branch, even when that branch produces
     * null. Info text is tried next, and the time row last.
     */
    private fun toFooterModel(dataModel: MatchSummaryModel): SummaryResultsFooterComponentModel? {
        val infoModel = dataModel.infoModel
        if (infoModel != null) {
            return buildTeamRow(infoModel, dataModel.detailBaseModel, dataModel.duelDetailCommonModel)
        }
        buildInfoText(dataModel.resultsModel)?.let { return it }
        val columns = dataModel.headerModel?.columns
        // A time row needs both header columns and at least one recorded time. Otherwise the
        // footer is null.
        if (columns != null && dataModel.resultsModel.times.isNotEmpty()) {
            return buildTimeRow(dataModel.resultsModel.times, columns)
        }
        return null
    }

    private fun buildTimeRow(
        map: Map<PartType, String>,
        list: List<SummaryColumn>
    ): SummaryResultsFooterComponentModel.TimeRow {
        return SummaryResultsFooterComponentModel.TimeRow(
            getTimeLabel(),
            buildTimeItems(list, map)
        )
    }

    /**
     * The colon is appended here, so the string resource itself holds the bare label.
     */
    private fun getTimeLabel(): String {
        return strings.stringResources.getString(strings.stringResources.timeLabel) + ":"
    }

    /**
     * Only split columns produce cells, so the list can be shorter than the columns. A split
     * column with no time still gets an Empty cell of its width, which keeps later cells aligned.
     * Example: columns [split A, plain B, split C] with times {A: "1:02"} give [Text("1:02"),
     * Empty(width of C)].
     */
    private fun buildTimeItems(
        list: List<SummaryColumn>,
        map: Map<PartType, String>
    ): List<SummaryResultsFooterComponentModel.FooterCell> {
        return buildList {
            list.forEach { column ->
                val item = when {
                    column.isSplit -> {
                        val value = map[column.resultType]
                        if (value != null) {
                            SummaryResultsFooterComponentModel.FooterCell.Text(value, column.columnWidth)
                        } else {
                            SummaryResultsFooterComponentModel.FooterCell.Empty(column.columnWidth)
                        }
                    }

                    else -> null
                }
                item?.let { this.add(it) }
            }
        }
    }

}
