package activedays

import app.activedays.ActiveDaysFetcher
import app.token.DateWindowProvider
import app.token.FeedParser
import feedurl.FeedUrlBuilder
import network.withResponse
import repository2.ActiveDaysDataFetcher

/**
 * The fetcher of the calendar's active days: for a sport id it loads today's daily feed of that
 * sport and reads the day offsets it marks as having events into the date window around today.
 */
fun toStateFlow(
    urlBuilder: FeedUrlBuilder,
    fetcher: ActiveDaysFetcher,
    dates: DateWindowProvider,
): ActiveDaysDataFetcher = ActiveDaysDataFetcher.create { sportId: Int ->
    withResponse(fetcher.fetch(urlBuilder.dailyFeedUrl(sportId, 0))) { response ->
        FeedParser { elements -> dates.buildWindow(elements) }
            .parse((response.readBody() as String).iterator())
    }
}
