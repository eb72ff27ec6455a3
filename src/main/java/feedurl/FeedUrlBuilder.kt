package feedurl

import clock.TimeSource
import clock.localDateTimeOf
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.offsetIn
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Builds feed URLs.
 *
 * Replaces URL template placeholders with actual values from injected dependencies.
 *
 * @param config Provides platform/project/shared URL parts for URL construction
 * @param timeSource Provides the current time for dynamic placeholder resolution
 */
class FeedUrlBuilder(
    private val config: BillingClient,
    private val timeSource: TimeSource
) {

    /**
     * Order matters: sport id, day offset and timezone are substituted first, and the URL parts
     * last.
     */
    fun dailyFeedUrl(sportId: Int, dayOffset: Int): String =
        DAILY_FEED_URL
            .replaceSportId(sportId)
            .replaceDayOffset(dayOffset)
            .replaceTimezone()
            .replaceUrlParts()

    fun dateFeedUrl(sportId: Int, date: LocalDate): String =
        DATE_FEED_URL
            .replaceSportId(sportId)
            .replaceDayOffset(localDateTimeOf(timeSource.now()).date.daysUntil(date))
            .replaceTimezone()
            .replaceUrlParts()

    fun resultsFeedUrl(sportId: Int): String =
        RESULTS_FEED_URL
            .replaceSportId(sportId)
            .replaceTimezone()
            .replaceUrlParts()

    fun updatesFeedUrl(sportId: Int): String =
        UPDATES_FEED_URL
            .replaceSportId(sportId)
            .replaceTimezone()
            .replaceUrlParts()

    /**
     * A feed asked for by its id alone: the id is the feed's name under the project's feed path.
     */
    fun basicUrl(feedId: String): String =
        "$BASIC_FEED_URL$feedId"
            .replaceUrlParts()

    /**
     * A full odds feed: the scope and the id, joined by "_", name the feed under the project's feed
     * path.
     */
    fun fullOddsUrl(scope: String, id: String): String =
        "$BASIC_FEED_URL${scope}_$id"
            .replaceUrlParts()

    // ── Placeholder replacement pipeline ──────────────────────────────────────

    fun String.replaceSportId(sportId: Int): String =
        replace(URL_PLACEHOLDER_SPORT_ID, sportId.toString())

    /**
     * Negative offsets are written with their minus sign, straight into the path segment.
     */
    fun String.replaceDayOffset(dayOffset: Int): String =
        replace(URL_PLACEHOLDER_DAY_OFFSET, dayOffset.toString())

    // The time zone's offset at the current time, converted from seconds
    fun String.replaceTimezone(): String =
        replace(
            URL_PLACEHOLDER_TIMEZONE,
            timeSource.now().instant.offsetIn(TimeZone.currentSystemDefault())
                .totalSeconds
                .toDuration(DurationUnit.SECONDS)
                .inWholeHours.toString()
        )

    /**
     * Each URL part is inserted as is; any placeholder text it contains is not replaced a second
     * time, except for the parts that come later in this chain.
     */
    fun String.replaceUrlParts(): String =
        replace(URL_PLACEHOLDER_PLATFORM_URL_PART, config.platformUrlPart)
            .replace(URL_PLACEHOLDER_PROJECT_URL_PART, config.projectUrlPart)
            .replace(URL_PLACEHOLDER_SHARED_URL_PART, config.sharedUrlPart)

    /**
     * Placeholders are plain substrings, and replace swaps every occurrence, so a template could
     * repeat any of them.
     */
    companion object {
        private const val URL_PLACEHOLDER_PLATFORM_URL_PART = "%PLATFORM_URL_PART%"
        private const val URL_PLACEHOLDER_PROJECT_URL_PART = "%PROJECT_URL_PART%"
        private const val URL_PLACEHOLDER_SHARED_URL_PART = "%SHARED_URL_PART%"
        private const val URL_PLACEHOLDER_SPORT_ID = "%SPORT_ID%"
        private const val URL_PLACEHOLDER_DAY_OFFSET = "%DAY_OFFSET%"
        private const val URL_PLACEHOLDER_TIMEZONE = "%TIMEZONE%"

        private const val DAILY_FEED_URL =
            "$URL_PLACEHOLDER_PROJECT_URL_PART/x/feed/f_${URL_PLACEHOLDER_SPORT_ID}" +
                    "_${URL_PLACEHOLDER_DAY_OFFSET}_${URL_PLACEHOLDER_TIMEZONE}_cs_1_0"

        private const val DATE_FEED_URL =
            "$URL_PLACEHOLDER_PROJECT_URL_PART/x/feed/fo_${URL_PLACEHOLDER_SPORT_ID}" +
                    "_${URL_PLACEHOLDER_DAY_OFFSET}_${URL_PLACEHOLDER_TIMEZONE}_cs_1_0"

        // The results and updates feeds use the shared URL part and carry no day offset, so they
        // ignore the placeholders they lack.
        private const val RESULTS_FEED_URL =
            "$URL_PLACEHOLDER_SHARED_URL_PART/x/feed/r_${URL_PLACEHOLDER_SPORT_ID}" +
                    "_1"

        private const val BASIC_FEED_URL = "$URL_PLACEHOLDER_PROJECT_URL_PART/x/feed/"

        private const val UPDATES_FEED_URL =
            "$URL_PLACEHOLDER_SHARED_URL_PART/x/feed/u_${URL_PLACEHOLDER_SPORT_ID}" +
                    "_1"
    }
}
