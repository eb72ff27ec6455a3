/*
 * Loads the prematch betting-type menu for an event, optionally narrowed to one participant, using
 * the bookmaker and geo codes fixed at construction. The query goes to the odds data service, and
 * its parsed result is mapped into BettingTypes.
 */
package app.mapper4

import app.deeplink.ImageCache
import app.graphql.PrematchOddsBettingTypeMenuQuery
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.http.ServiceType
import app.http.isOk
import app.mapper.toTeamStats
import app.odds2.BettingTypes
import store.StringFetcher
import com.apollographql.apollo.api.Optional

class ParticipantBetFetcher(
    private val bookmakerId: Int,
    private val geoIpOverride: ImageCache,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils,
) : StringFetcher<ParticipantBetFetcher.Key, BettingTypes> {

    override suspend fun fetch(value: Key): BettingTypes {
        // A null participant id becomes an absent Optional, so the variable is left out of the
        // query rather than sent as null.
        val betsOfTeamQuery = PrematchOddsBettingTypeMenuQuery(
            value.eventId, bookmakerId, geoIpOverride.geoIpCode, geoIpOverride.geoIpSubdivisionCode,
            Optional.presentIfNotNull(value.eventParticipantId))
        val httpResponse = graphQLQueryExecutor.execute(
            ServiceType.DATA_SERVICE_ODDS, betsOfTeamQuery,
            geoIpOverride.variables)
        // A failed status yields unavailable betting types rather than an exception.
        if (!httpResponse.isOk()) {
            return BettingTypes.unavailable()
        }
        val betsOfTeamData = graphQLUtils.parseResponse(httpResponse, betsOfTeamQuery)
        return betsOfTeamData.toTeamStats()
    }

    data class Key(val eventId: String, val eventParticipantId: String?)
}
