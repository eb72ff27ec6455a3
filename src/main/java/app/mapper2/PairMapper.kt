/*
 * Turns a subscription push into an OddsUpdateModel built from its single odds entry, paired with
 * the push's eTag.
 */
package app.mapper2

import app.graphql.EventZenroLinSubscription
import app.layout.OddsUpdateModel
import app.match.helpers.EventMapper

fun EventZenroLinSubscription.Data.toPair(
    timestamp: Long
): Pair<OddsUpdateModel, Any?> {
    return OddsUpdateModel(EventMapper.mapOdds(listOf(eventZenroLinUpdate.odds)), timestamp) to eventZenroLinUpdate.eTag
}
