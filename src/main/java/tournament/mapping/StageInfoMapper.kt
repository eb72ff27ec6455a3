package tournament.mapping

import app.league.TournamentSummaryModel
import app.participant.EventData
import league.row.LeagueRowModel

/**
 * Maps [TournamentSummaryModel] / [EventData] to [LeagueRowModel].
 */
object StageInfoMapper {

    fun mapSummary(model: TournamentSummaryModel, onStage: Boolean): LeagueRowModel {
        return LeagueRowModel(
            sportId = model.sportId(),
            stageId = model.tournamentStageId(),
            tournamentId = model.tournamentId(),
            tournamentTemplateId = model.tournamentTemplateId(),
            isDuel = model.isDuel() && !model.isHidden(),
            round = model.round(),
            countryName = model.countryName(),
            name = if (model.hasStageName()) model.stageName()!! else model.tournamentName()!!,
            isTopLeague = model.isTopLeague(),
            tournamentDateFormatted = model.prefix(),
            eventCount = if (model.hasStageTime()) model.stageTime().toInt() else null,
            onStage = onStage,
        )
    }

    fun mapDetail(
        model: EventData,
        isKnockout: Boolean,
        onStage: Boolean,
        isDuelOrBasketball: Boolean = true,
        tournamentDateFormatted: String? = null,
    ): LeagueRowModel {
        return LeagueRowModel(
            sportId = model.eventModel.sportId,
            stageId = model.tournamentStageId,
            tournamentId = model.tournamentId,
            tournamentTemplateId = model.templateId,
            isDuel = isDuelOrBasketball && model.isValid,
            round = model.categoryId,
            countryName = model.countryName,
            name = (if (isKnockout) model.labelText else model.categoryName)!!,
            isTopLeague = model.isLiveFlagged,
            tournamentDateFormatted = tournamentDateFormatted,
            eventCount = if (onStage) model.rowCount else null,
        )
    }
}
