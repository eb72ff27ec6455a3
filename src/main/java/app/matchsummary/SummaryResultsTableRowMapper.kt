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
    override fun map(dataModel: MatchSummaryModel): MatchSummaryResultsTableComponentModel.Participants {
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

    private fun toRowModel(dataModel: MatchSummaryModel): MatchSummaryResultsTableComponentModel.Participants {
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
            true -> MatchSummaryResultsTableComponentModel.Participants(awaySide, homeSide)
            false -> MatchSummaryResultsTableComponentModel.Participants(homeSide, awaySide)
        }
    }

    private fun buildSide(
        name: String,
        extraInfo: String,
        winnerSide: TeamSide,
        side: TeamSide,
    ) = MatchSummaryResultsTableComponentModel.Participants.Participant(
        name = MatchSummaryResultsTableComponentModel.Label(
            teamName = name,
            textStyle = resolveStyle(winnerSide, side),
            isWinner = winnerSide == side,
        ),
        extraInfo = extraInfo.wrapInParentheses()?.let { value ->
            MatchSummaryResultsTableComponentModel.Label(
                teamName = value,
                textStyle = MatchSummaryResultsTableComponentModel.TextStyle.SUPPORT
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
            MatchSummaryResultsTableComponentModel.TextStyle.SECONDARY
        else
            MatchSummaryResultsTableComponentModel.TextStyle.PRIMARY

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
