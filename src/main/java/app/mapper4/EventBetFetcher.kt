/*
 * Loads the betting-type menu of one event for a fixed bookmaker and geo location. Each fetch
 * builds a query from the key's event id, plus the bookmaker id and geo codes given at
 * construction. It runs that query against the data service and maps the parsed result into
 * BettingTypes.
 */
package app.mapper4

import app.deeplink.ImageCache
import app.graphql.ZenroLinBettingTypeMenuQuery
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.http.ServiceType
import app.http.isOk
import app.mapper.toEventSection
import app.odds2.BettingTypes
import store.StringFetcher

class EventBetFetcher(
    private val bookmakerId: Int,
    private val geoIpOverride: ImageCache,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils,
) : StringFetcher<EventBetFetcher.Key, BettingTypes> {

    override suspend fun fetch(value: Key): BettingTypes {
        val betsOfEventQuery = ZenroLinBettingTypeMenuQuery(
            value.eventId, bookmakerId, geoIpOverride.geoIpCode, geoIpOverride.geoIpSubdivisionCode,
        )
        val httpResponse = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, betsOfEventQuery, geoIpOverride.variables)
        // A failed status is not thrown; callers get BettingTypes.unavailable() instead.
        if (!httpResponse.isOk()) {
            return BettingTypes.unavailable()
        }
        val betsOfEventData = graphQLUtils.parseResponse(httpResponse, betsOfEventQuery)
        return betsOfEventData.toEventSection()
    }

    data class Key(val eventId: String)
}
