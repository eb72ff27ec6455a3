/*
 * Builds LeagueRowModel rows from either a tournament summary or event data. Identifiers copy
 * straight across, while the league name, duel flag, prefix and stage time follow rules specific
 * to each source.
 */
package tournament.mapping

import app.league.TournamentSummaryModel
import app.participant.EventData
import league.row.LeagueRowModel

/**
 * Maps [TournamentSummaryModel] / [EventData] to [LeagueRowModel].
 */
object StageInfoMapper {

    /**
     * isDuel needs a duel that is not hidden. leagueName prefers the stage name and falls back to
     * the tournament name, and a null chosen name throws through !!. stageTime is set only when a
     * stage time exists.
     */
    fun mapSummary(model: TournamentSummaryModel, onStage: Boolean): LeagueRowModel {
        return LeagueRowModel(
            sportId = model.sportId(),
            tournamentStageId = model.tournamentStageId(),
            tournamentId = model.tournamentId(),
            tournamentTemplateId = model.tournamentTemplateId(),
            isDuel = model.isDuel() && !model.isHidden(),
            round = model.round(),
            countryId = model.countryName(),
            leagueName = if (model.hasStageName()) model.stageName()!! else model.tournamentName()!!,
            isTopLeague = model.isTopLeague(),
            prefix = model.prefix(),
            stageTime = if (model.hasStageTime()) model.stageTime().toInt() else null,
            isEventList = onStage,
        )
    }

    /**
     * Knockout rows are named by labelText and others by categoryName, and the chosen name must be
     * non-null. prefix defaults to an empty string, and stageTime takes rowCount only when onStage
     * is true.
     */
    fun mapDetail(
        model: EventData,
        isKnockout: Boolean,
        onStage: Boolean,
        isDuelOrBasketball: Boolean = true,
        tournamentDateFormatted: String? = null,
    ): LeagueRowModel {
        return LeagueRowModel(
            sportId = model.sport.sportId,
            tournamentStageId = model.tournamentStageId,
            tournamentId = model.tournamentId,
            tournamentTemplateId = model.templateId,
            isDuel = isDuelOrBasketball && model.isValid,
            round = model.categoryId.toString(),
            countryId = model.countryName,
            leagueName = (if (isKnockout) model.labelText else model.categoryName)!!,
            isTopLeague = model.isLiveFlagged,
            prefix = tournamentDateFormatted ?: "",
            stageTime = if (onStage) model.rowCount else null,
        )
    }
}
