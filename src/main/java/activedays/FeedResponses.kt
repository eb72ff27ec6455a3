/*
 * Turns raw update responses into FeedRawModel values and merges them into an existing league
 * model.
 */
package activedays

import app.builders.MatchBuilder
import app.fetch.HttpResponse
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.toLocalDateTime
import app.sport.model.FeedRawModel
import app.sport.model.EventListModel as LeagueData
import app.token.FeedParser
import app.token.MatchFeedParser

fun LeagueData.mergeRawFeed(lsFeedRawModel: FeedRawModel): LeagueData {
    // An empty update changes nothing except lastUpdateDateTime, which becomes the response origin
    // time.
    if (lsFeedRawModel.data.isEmpty()) {
        return copy(lastUpdateDateTime = lsFeedRawModel.originDateTime)
    }
    return MatchBuilder().apply {
        // The builder starts from the current model, so the parsed raw elements (with preferRaw
        // set) are applied on top of it, and until is set to the origin time afterwards.
        copyFrom( this@mergeRawFeed)

        val parser =
            FeedParser { elements ->
                MatchFeedParser(preferRaw = true).feedParser(this@apply, elements)
            }

        parser.parse( lsFeedRawModel.data.iterator())
        until = lsFeedRawModel.originDateTime
    }.build()
}

/**
 * The origin time comes from the server's RFC 1123 Date header, not the local clock, read as local
 * time as FeedRefreshPolicy compares it; a response without it throws.
 */
suspend fun readDateAndBody(response: HttpResponse): FeedRawModel {
    val format = DateTimeComponents.Formats.RFC_1123
    val dateString = response.headers().get("Date")?:throw IllegalStateException("Date header not found")
    // In a zone at UTC+2, a header time of 12:00 GMT is stored as 14:00.
    val originDateTime= format.parse( dateString ).toInstantUsingOffset().toLocalDateTime(TimeZone.currentSystemDefault())
    val body = response.readBody() as String
    return FeedRawModel(originDateTime,body)
}
