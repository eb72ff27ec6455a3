/*
 * Builds a BaseTabData from a static event query result. map casts the untyped body and hands it
 * to fetchListUpdate, which reads the event and converts its teams, players and stats into tab
 * sections, records and bundle items. Teams and players get the settings' default image base URL.
 * SettingsStore is injected lazily through Koin, so a definition must be registered before the
 * first call.
 */
package app.mapping

import stats.BaseTabData
import app.errors2.MissingDataException
import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.DetailPMSStaticQuery
import app.graphql.DetailPMSStatsQuery
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ListUpdateFetcher :
    BodyMapper<Any?, BaseTabData>, KoinComponent {

    private val service: SettingsStore by inject()

    override suspend fun map(body: Any?): BaseTabData {
        // A body of any other type, or null, fails this cast before any mapping runs.
        val staticData = body as DetailPMSStaticQuery.Data
        return fetchListUpdate(staticData)
    }

    suspend fun fetchListUpdate(staticQuery: DetailPMSStaticQuery.Data): BaseTabData {
        // A missing event aborts with MissingDataException, so no partially filled BaseTabData is
        // ever returned.
        val event = staticQuery.findEventPMSById
            ?: throw MissingDataException(DetailPMSStatsQuery::class.simpleName.toString())
        val shouldUpdate = event.shouldUpdate
        val eventSubtitle = event.updateFeedProviderId.id
        val sections =
            event.teams.toSecondaryEntry(service.loadSettings().defaultImageBaseUrl)
        val records =
            event.players.toPrimaryEntry(service.loadSettings().defaultImageBaseUrl)
        val bundleRecords = event.stats.toBundleItems()

        // Arguments are positional, so their order must match the BaseTabData constructor.
        return BaseTabData(shouldUpdate, eventSubtitle, sections, records, bundleRecords)
    }
}
