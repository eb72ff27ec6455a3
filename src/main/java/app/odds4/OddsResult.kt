package app.odds4

import app.draw.OddsResultRequest
import dtoenums.EventPreviewType

/**
 * What [SimpleOddsFetcher] gives for an event: its preview article (a report or a sport preview),
 * the value of the event detail's preview store.
 */
typealias OddsResult = duel.detail.EventPreview

/** The preview type the query asks the server for: the request type's name. */
fun toPreviewQueryValue(type: OddsResultRequest.Type): EventPreviewType = EventPreviewType(type.name)
