/*
 * Converts the header query's data into a SelvaNorHeaderModel for one tournament stage.
 * toEventDetail unwraps the requested season and its requested stage, then builds a season picker
 * (toHomeParticipants), a stage picker (toAwayParticipants) and, for a current season only, a
 * progress timeline (getPeriodsStages). joinNames and formatTitle build the picker labels. The two
 * toWinner overloads turn season winner records into picker winners with team images.
 */
package app.match.mapper

import app.error.ContentException
import eu.ralravik.multiplatform.navigation.DetailTabs
import app.graphql.PritaVexHeaderQuery
import app.match.helpers.EventMapper
import eu.ralravik.multiplatform.repository.model.image.Image
import league.detail.SelvaNorHeaderModel
import league.detail.SelvaNorHeaderPickerModel
import league.detail.ProgressTimelineModel

/**
 * Strings that are not integers become null before DetailTabs.from is called, and mapNotNull drops
 * every null result, so unknown or non-numeric tab ids are skipped rather than failing the
 * mapping.
 */
private fun List<String>.parseSports(): List<DetailTabs> {
    return this.mapNotNull { DetailTabs.from(it.toIntOrNull()) }
}

fun PritaVexHeaderQuery.Data.toEventDetail(baseImageUrl: String, sportId: Int): SelvaNorHeaderModel {
    // A missing season list and a missing requested stage throw the same message, so the exception
    // text does not say which of the two was absent.
    val tournamentSeasons = getTournamentSeasons ?: throw ContentException(
        "Can't create Model from ${PritaVexHeaderQuery.Data::class.simpleName}",
    )
    val tournamentSeason = tournamentSeasons.requested
    val tournamentInfo = tournamentSeason.tournamentStages.requested
        ?: throw ContentException(
            "Can't create Model from ${PritaVexHeaderQuery.Data::class.simpleName}",
        )

    val homeParticipant = tournamentSeasons.toHomeParticipants(
        tournamentSeason, tournamentInfo, baseImageUrl,
    )
    // This is null when the requested season has no other stages, which leaves stagePickerModel
    // empty.
    val awayParticipant = tournamentInfo.toAwayParticipants(tournamentSeason)

    // Duplicate tab ids collapse through toSet. The season picker comes from homeParticipant and
    // the stage picker from awayParticipant.
    return SelvaNorHeaderModel(
        tournamentName = tournamentInfo.leagueNames.tournament,
        tournamentStageId = tournamentInfo.id,
        tournamentId = tournamentSeason.tournamentId,
        tournamentTemplateId = tournamentSeason.tournamentTemplateId,
        countryName = tournamentInfo.leagueNames.country,
        topLeagueKey = tournamentSeason.topLeagueKey,
        tournamentImage = EventMapper.getImageSource(
            id = tournamentInfo.id,
            images = tournamentSeason.images,
            baseImageUrl = baseImageUrl,
            imageType = Image.ImageType.TOURNAMENT,
        ),
        countryImage = EventMapper.getImageSource(
            id = "",
            images = tournamentInfo.tournamentStage.view.images,
            baseImageUrl = baseImageUrl,
            imageType = Image.ImageType.UNKNOWN,
        ),
        progressTimelineModel = if (tournamentSeason.isCurrent) {
            // The template id fills getPeriodsStages' seasonId parameter and ends up as the
            // timeline's tournamentTemplateId.
            tournamentSeason.tournamentStages.timeline.getPeriodsStages(
                tournamentSeason.tournamentId,
                tournamentInfo.id, tournamentSeason.tournamentTemplateId, sportId,
            )
        } else {
            null
        },
        detailTabs = tournamentInfo.tournamentStage.tournamentStageTabIds.parseSports().toSet(),
        seasonPickerModel = homeParticipant,
        stagePickerModel = awayParticipant,
    )
}

/**
 * A stage joins the timeline only when both its estimated start and end are present, and a null
 * isFinal counts as false. Input order is kept. For example, with three stages where one has no
 * end, two periods remain. If none qualify, the result is null and the header gets no timeline.
 */
private fun List<PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStageSummary>.getPeriodsStages(
    tournamentId: String,
    tournamentStageId: String,
    seasonId: String,
    sportId: Int,
): ProgressTimelineModel? {
    val periods = this.mapNotNull {
        val start = it.tournamentStage.stageStartEstimated
        val end = it.tournamentStage.stageEndEstimated
        if (start != null && end != null) {
            ProgressTimelineModel.Stage(
                title = it.leagueNames.stage,
                stageStartTimestamp = start,
                stageEndTimestamp = end,
                isFinal = it.tournamentStage.isFinal == true,
            )
        } else {
            null
        }
    }

    return if (periods.isNotEmpty()) {
        ProgressTimelineModel(
            stages = periods, tournamentId = tournamentId,
            tournamentStageId = tournamentStageId, tournamentTemplateId = seasonId, sportId = sportId,
        )
    } else {
        null
    }
}

/**
 * For each other season, the first of its stages supplies the row's stage id, so a season with an
 * empty stage list gets no row. Null winner entries are dropped, and a null winner list stays
 * null.
 */
private fun PritaVexHeaderQuery.Data.GetTournamentSeasons.toHomeParticipants(
    tournamentSeason: PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason,
    tournamentInfo: PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry,
    baseImageUrl: String,
): SelvaNorHeaderPickerModel {
    // Other seasons are listed only when their first stage has an id.
    val homeRows = this.other.mapNotNull {
        it.tournamentStages.other.firstOrNull()
            ?.let { tournamentStage ->
                tournamentStage.id.let { tournamentStageId ->
                    SelvaNorHeaderPickerModel.Row(
                        name = it.start.joinNames(it.end),
                        tournamentStageId = tournamentStageId,
                        tournamentId = it.tournamentId,
                        group = null,
                        seasonWinners = it.winners?.mapNotNull { winner -> winner?.toWinner(baseImageUrl) },
                    )
                }
            }
    }

    // The picker title and the requested season's row share the "start/end" label. All rows are
    // sorted in descending order by plain string comparison of their names, so "2024" ranks above
    // "2023/2024" because '4' is greater than '3' at the fourth character.
    return SelvaNorHeaderPickerModel(
        tournamentSeason.start.joinNames(tournamentSeason.end),
        listOf(
            SelvaNorHeaderPickerModel.Row(
                name = tournamentSeason.start.joinNames(tournamentSeason.end),
                tournamentStageId = tournamentInfo.id,
                tournamentId = tournamentSeason.tournamentId,
                group = null,
                seasonWinners = tournamentSeason.winners?.mapNotNull { winner -> winner?.toWinner(baseImageUrl) },
            ),
        ).plus(homeRows).sortedByDescending { it.name },
    )
}

/**
 * This returns null when the season has no other stages. Otherwise each row is paired with its
 * sortKey, the requested stage's own row is added, and the pairs are sorted before the keys are
 * discarded.
 */
private fun PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.toAwayParticipants(
    tournamentSeason: PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason,
): SelvaNorHeaderPickerModel? {
    val awayRows = tournamentSeason.tournamentStages.other.takeIf { it.isNotEmpty() }
        ?.map {
            SelvaNorHeaderPickerModel.Row(
                name = it.leagueNames.stage,
                tournamentStageId = it.id,
                tournamentId = tournamentSeason.tournamentId,
                group = it.leagueNames.stageGroup,
                seasonWinners = null,
            ) to it.sortKey
        }

    // Rows are ordered ascending by their order value.
    return awayRows?.let {
        // The title puts the group first and the stage name in brackets: a stage "Final" in group
        // "Group B" reads "Group B (Final)".
        SelvaNorHeaderPickerModel(
            name = this.leagueNames.stage.formatTitle(this.leagueNames.stageGroup),
            data =
            listOf(
                SelvaNorHeaderPickerModel.Row(
                    name = this.leagueNames.stage,
                    tournamentStageId = this.id,
                    tournamentId = tournamentSeason.tournamentId,
                    group = this.leagueNames.stageGroup,
                    seasonWinners = null,
                ) to this.sortKey,
            ).plus(awayRows).sortedBy { it.second }
                .map { it.first },
        )
    }
}

/**
 * "2023".joinNames("2024") gives "2023/2024". A null end, or an end equal to the start, leaves
 * just "2023", so single-year seasons are not written as "2023/2023".
 */
private fun String.joinNames(end: String?): String {
    return if (end != null && this != end) {
        "$this/$end"
    } else {
        this
    }
}

/**
 * The receiver is the stage name and end is the group: with a null group the stage name is
 * returned unchanged.
 */
private fun String.formatTitle(end: String?): String {
    return if (end != null) {
        "$end ($this)"
    } else {
        this
    }
}

/**
 * This has the same body as the RequestedSeason.TournamentImage overload below, but for another
 * query type. The winner's own id and images are used with the TEAM image type.
 */
private fun PritaVexHeaderQuery.Data.GetTournamentSeasons.OtherSeason.SeasonTournament.toWinner(
    baseImageUrl: String,
): SelvaNorHeaderPickerModel.SeasonWinner {
    return SelvaNorHeaderPickerModel.SeasonWinner(
        name = this.name,
        image = EventMapper.getImageSource(
            id = this.id,
            images = this.images,
            baseImageUrl = baseImageUrl,
            imageType = Image.ImageType.TEAM,
        ),
    )
}

private fun PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.TournamentImage.toWinner(
    baseImageUrl: String,
): SelvaNorHeaderPickerModel.SeasonWinner {
    return SelvaNorHeaderPickerModel.SeasonWinner(
        name = this.name,
        image = EventMapper.getImageSource(
            id = this.id,
            images = this.images,
            baseImageUrl = baseImageUrl,
            imageType = Image.ImageType.TEAM,
        ),
    )
}
