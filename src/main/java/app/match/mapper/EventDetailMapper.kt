package app.match.mapper

import app.error.ContentException
import app.feature.ComponentFeature
import app.graphql.PritaVexHeaderQuery
import app.match.helpers.EventMapper
import eu.ralravik.multiplatform.repository.model.image.Image
import league.detail.SelvaNorHeaderModel
import league.detail.SelvaNorHeaderPickerModel
import league.detail.ProgressTimelineModel

private fun List<String>.parseSports(): List<ComponentFeature> {
    return this.mapNotNull { ComponentFeature.fromValue(it, true) }
}

/**
 * Throws ContentException when there are no seasons or the requested season has no winner block,
 * because the stage id and the country both come from that block.
 */
fun PritaVexHeaderQuery.Data.toEventDetail(baseImageUrl: String): SelvaNorHeaderModel {
    val tournamentSeasons = getTournamentSeasons ?: throw ContentException(
        "Can't create Model from ${PritaVexHeaderQuery.Data::class.simpleName}",
    )
    val tournamentSeason = tournamentSeasons.requested
    val tournamentInfo = tournamentSeason.state.winner
        ?: throw ContentException(
            "Can't create Model from ${PritaVexHeaderQuery.Data::class.simpleName}",
        )

    val homeParticipant = tournamentSeasons.toHomeParticipants(
        tournamentSeason, tournamentInfo, baseImageUrl,
    )
    val awayParticipant = tournamentInfo.toAwayParticipants(tournamentSeason)

    return SelvaNorHeaderModel(
        title = tournamentSeason.name,
        stageId = tournamentInfo.tournamentStageId,
        tournamentId = tournamentSeason.tournamentId,
        seasonId = tournamentSeason.templateId,
        country = tournamentInfo.tournament.countryName,
        countryImg = tournamentInfo.tournament.countryImage,
        images = EventMapper.getImageSource(
            id = tournamentInfo.tournamentStageId,
            images = tournamentSeason.images,
            baseImageUrl = baseImageUrl,
            imageType = Image.ImageType.TOURNAMENT,
        ),
        defaultImages = EventMapper.getImageSource(
            id = "",
            images = tournamentInfo.details.defaultImage.images,
            baseImageUrl = baseImageUrl,
            imageType = Image.ImageType.UNKNOWN,
        ),
        progress = if (tournamentSeason.isCurrent) {
            // A progress timeline is built only for the current season; past seasons get null.
            tournamentSeason.state.timeline.getPeriodsStages(
                tournamentSeason.tournamentId,
                tournamentInfo.tournamentStageId, tournamentSeason.templateId,
            )
        } else {
            null
        },
        features = tournamentInfo.details.sports.parseSports().toSet(),
        homeParticipants = homeParticipant,
        awayParticipant = awayParticipant,
    )
}

/**
 * Only periods with both a start and an end time become stages. If none qualify, null is returned
 * instead of an empty timeline.
 */
private fun List<PritaVexHeaderQuery.Data.GetTournamentSeasons.Requested.State.Timeline>.getPeriodsStages(
    tournamentId: String,
    tournamentStageId: String,
    seasonId: String,
): ProgressTimelineModel? {
    val periods = this.mapNotNull {
        val start = it.timestamps.start
        val end = it.timestamps.end
        if (start != null && end != null) {
            ProgressTimelineModel.Stage(
                name = it.period.title,
                startTime = start,
                endTime = end,
                isFinal = it.timestamps.isFinal == true,
            )
        } else {
            null
        }
    }

    return if (periods.isNotEmpty()) {
        ProgressTimelineModel(
            stages = periods, tournamentId = tournamentId,
            tournamentStageId = tournamentStageId, seasonId = seasonId,
        )
    } else {
        null
    }
}

private fun PritaVexHeaderQuery.Data.GetTournamentSeasons.toHomeParticipants(
    tournamentSeason: PritaVexHeaderQuery.Data.GetTournamentSeasons.Requested,
    tournamentInfo: PritaVexHeaderQuery.Data.GetTournamentSeasons.Requested.State.Winner,
    baseImageUrl: String,
): SelvaNorHeaderPickerModel {
    // Other seasons are listed only when their first stage has an id.
    val homeRows = this.other.mapNotNull {
        // Each other season uses only its first stage. Seasons whose stage list is empty or whose
        // first stage has no id are dropped.
        it.tournamentStages.items.firstOrNull()
            ?.let { tournamentStage ->
                tournamentStage.id?.let { tournamentStageId ->
                    SelvaNorHeaderPickerModel.SeasonWinner(
                        name = it.start.joinNames(it.end),
                        tournamentStageId = tournamentStageId,
                        tournamentId = it.tournamentId,
                        seasonId = null,
                        winners = it.winners?.map { winner -> winner?.toWinner(baseImageUrl) },
                    )
                }
            }
    }

    // The requested season is added to the other seasons and every row is sorted by name
    // descending, so "2024/2025" comes before "2023/2024". The title is the requested season's
    // name.
    return SelvaNorHeaderPickerModel(
        tournamentSeason.period.joinNames(tournamentSeason.end),
        listOf(
            SelvaNorHeaderPickerModel.SeasonWinner(
                name = tournamentSeason.period.joinNames(tournamentSeason.end),
                tournamentStageId = tournamentInfo.tournamentStageId,
                tournamentId = tournamentSeason.tournamentId,
                seasonId = null,
                winners = tournamentSeason.winners?.map { winner -> winner?.toWinner(baseImageUrl) },
            ),
        ).plus(homeRows).sortedByDescending { it.name },
    )
}

/**
 * Returns null when the requested season lists no participants, so no picker is shown.
 */
private fun PritaVexHeaderQuery.Data.GetTournamentSeasons.Requested.State.Winner.toAwayParticipants(
    tournamentSeason: PritaVexHeaderQuery.Data.GetTournamentSeasons.Requested,
): SelvaNorHeaderPickerModel? {
    // Each row is paired with its order value so it can be sorted together with the winner's own
    // row.
    val awayRows = tournamentSeason.state.participants.takeIf { it.isNotEmpty() }
        ?.map {
            SelvaNorHeaderPickerModel.SeasonWinner(
                name = it.tournament.name,
                tournamentStageId = it.tournamentStageId,
                tournamentId = tournamentSeason.tournamentId,
                seasonId = it.tournament.category,
                winners = null,
            ) to it.order
        }

    // Rows are ordered ascending by their order value.
    return awayRows?.let {
        // For name "Premier League" and category "England", the title is "England (Premier
        // League)".
        SelvaNorHeaderPickerModel(
            title = this.tournament.name.formatTitle(this.tournament.category),
            seasonWinners =
            listOf(
                SelvaNorHeaderPickerModel.SeasonWinner(
                    name = this.tournament.name,
                    tournamentStageId = this.tournamentStageId,
                    tournamentId = tournamentSeason.tournamentId,
                    seasonId = this.tournament.category,
                    winners = null,
                ) to this.order,
            ).plus(awayRows).sortedBy { it.second }
                .map { it.first },
        )
    }
}

/**
 * Adds the end only when it is present and different: "2023" with "2024" gives "2023/2024", while
 * "2024" with "2024" stays "2024".
 */
private fun String.joinNames(end: String?): String {
    return if (end != null && this != end) {
        "$this/$end"
    } else {
        this
    }
}

/**
 * Wraps the receiver in parentheses after the category; a null category leaves the name unchanged.
 */
private fun String.formatTitle(end: String?): String {
    return if (end != null) {
        "$end ($this)"
    } else {
        this
    }
}

/**
 * The same mapping is applied to other-season winners and requested-season winners because they
 * are separate generated types.
 */
private fun PritaVexHeaderQuery.Data.GetTournamentSeasons.OtherSeason.Winner.toWinner(
    baseImageUrl: String,
): SelvaNorHeaderPickerModel.Winner {
    return SelvaNorHeaderPickerModel.Winner(
        name = this.name,
        image = EventMapper.getImageSource(
            id = this.id,
            images = this.images,
            baseImageUrl = baseImageUrl,
            imageType = Image.ImageType.TEAM,
        ),
    )
}

private fun PritaVexHeaderQuery.Data.GetTournamentSeasons.Requested.Winner.toWinner(
    baseImageUrl: String,
): SelvaNorHeaderPickerModel.Winner {
    return SelvaNorHeaderPickerModel.Winner(
        name = this.name,
        image = EventMapper.getImageSource(
            id = this.id,
            images = this.images,
            baseImageUrl = baseImageUrl,
            imageType = Image.ImageType.TEAM,
        ),
    )
}
