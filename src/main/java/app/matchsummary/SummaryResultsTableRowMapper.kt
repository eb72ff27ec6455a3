package app.matchsummary

import app.evlevan.format.DefaultParticipantNameFormatter
import app.evlevan.format.ParticipantNameFormatter
import app.evlevan.format.ParticipantNameFormatterModel
import app.match.incidents.MatchSummaryUseCase.MatchSummaryModel
import duel.detail.DetailBaseModel
import duel.detail.EventParticipant
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class SummaryResultsTableRowMapper(
    private val participantNameFormatter: ParticipantNameFormatter = DefaultParticipantNameFormatter(),
) : ResultsTableUseCase {
    override fun map(dataModel: MatchSummaryModel): MatchSummaryResultsTableComponentModel.LeftContentModel {
        return toRowModel(dataModel)
    }

    private fun DetailBaseModel.participantNames() =
        participantNameFormatter.format(homeParticipant.toFormatterInput()) to
                participantNameFormatter.format(awayParticipant.toFormatterInput())

    /**
     * Returns null for an empty string, so no "()" label is built and the participant gets no
     * extra-info line.
     */
    private fun String.wrapInParentheses(): String? {
        return if (this.isNotEmpty()) "($this)"
        else null
    }

    private fun toRowModel(dataModel: MatchSummaryModel): MatchSummaryResultsTableComponentModel.LeftContentModel {
        val names = dataModel.detailBaseModel.participantNames()
        // The names pair is cast to String, so a formatter result that is not a String fails here
        // with ClassCastException.
        val homeSide = buildSide(
            names.first as String,
            dataModel.resultsModel.homeExtraInfo,
            dataModel.duelDetailCommonModel.winnerSide,
            TeamSide.HOME
        )
        val awaySide = buildSide(
            names.second as String,
            dataModel.resultsModel.awayExtraInfo,
            dataModel.duelDetailCommonModel.winnerSide,
            TeamSide.AWAY
        )
        // A null header model counts as not reversed, so home is listed first unless isReversed is
        // explicitly true.
        return when (dataModel.headerModel?.isReversed == true) {
            true -> MatchSummaryResultsTableComponentModel.LeftContentModel(awaySide, homeSide)
            false -> MatchSummaryResultsTableComponentModel.LeftContentModel(homeSide, awaySide)
        }
    }

    private fun buildSide(
        name: String,
        extraInfo: String,
        winnerSide: TeamSide,
        side: TeamSide,
    ) = MatchSummaryResultsTableComponentModel.LeftContentModel.LeftContentItemModel(
        title = MatchSummaryResultsTableComponentModel.Label(
            text = name,
            color = resolveStyle(winnerSide, side),
            isSelected = winnerSide == side,
        ),
        subtitle = extraInfo.wrapInParentheses()?.let { value ->
            MatchSummaryResultsTableComponentModel.Label(
                text = value,
                color = MatchSummaryResultsTableComponentModel.TextColor.SUPPORT
            )
        }
    )

    /**
     * Only the loser is dimmed: the winner and both sides of a match with no opposite winner keep
     * PRIMARY.
     */
    private fun resolveStyle(
        winnerSide: TeamSide,
        side: TeamSide
    ) =
        if (winnerSide == side.opposite())
            MatchSummaryResultsTableComponentModel.TextColor.SECONDARY
        else
            MatchSummaryResultsTableComponentModel.TextColor.PRIMARY

    /**
     * A null participant still yields formatter input, with a null name and no draw win.
     */
    private fun EventParticipant?.toFormatterInput() =
        ParticipantNameFormatterModel(
            name = this?.name,
            isMultiSports = true,
            isDrawWinner = this?.isDrawWinner ?: false,
        )
}
