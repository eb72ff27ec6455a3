/*
 * Builds a StatsDto from a player static query result. map casts the untyped body and passes it to
 * fetchUpdate, which hands the team, player and stats conversions to UpdateMapper. Only the first
 * team and the first player are used, as footer and header, and each is null when its list is
 * empty. Image paths get the settings' default base URL as a prefix.
 */
package app.mapping

import stats.StatsDto
import app.errors2.MissingDataException
import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.DetailPMSPlayerStaticQuery
import app.graphql.DetailPMSStatsQuery
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateFetcher :
    BodyMapper<Any?, StatsDto>, KoinComponent {

    val service: SettingsStore by inject()

    override suspend fun map(body: Any?): StatsDto {
        val staticData = body as DetailPMSPlayerStaticQuery.Data
        return fetchUpdate(staticData)
    }

    suspend fun fetchUpdate(staticQuery: DetailPMSPlayerStaticQuery.Data): StatsDto {
        // A missing event throws MissingDataException instead of producing an empty StatsDto.
        val event = staticQuery.findEventPMSById
            ?: throw MissingDataException(DetailPMSStatsQuery::class.simpleName.toString())
        val shouldUpdate = event.shouldUpdate
        val eventSubtitle = event.updateFeedProviderId.id
        val stage2Section =
            UpdateMapper.mapStageTwo(event.teams, service.loadSettings().defaultImageBaseUrl)
        val stage1Header =
            UpdateMapper.mapStageOne(
                event.players,
                service.loadSettings().defaultImageBaseUrl
            )
        val statsGroups = UpdateMapper.mapItems(event.stats)

        // The footer from the teams goes third and the header from the players goes fourth,
        // matching the StatsDto constructor's order.
        return StatsDto(shouldUpdate, eventSubtitle, stage2Section, stage1Header, statsGroups)
    }
}
