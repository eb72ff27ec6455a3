package app.time

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.toLocalDateTime

/**
 * A point in time as an HTTP header states it; [timestamp] is that moment in local time, as the
 * feed times it is compared with (FeedRefreshPolicy) are.
 */
data class DateValue(val timestamp: LocalDateTime) {

    /**
     * Reads the RFC 1123 form HTTP date headers use ("Sun, 13 Dec 2026 10:00:00 GMT").
     */
    object DateCodec {
        fun decoder(): Decoder = Decoder

        object Decoder {
            fun decode(text: String): DateValue =
                DateValue(
                    DateTimeComponents.Formats.RFC_1123.parse(text).toInstantUsingOffset()
                        .toLocalDateTime(TimeZone.currentSystemDefault())
                )
        }
    }
}
