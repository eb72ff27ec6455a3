package app.time3

import java.time.DateTimeException
import java.time.ZoneId
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset

fun isFixedOffset2(id: ZoneId): Boolean = hasFixedOffset(id)

/**
 * `ZoneId.rules.isFixedOffset` may throw ArrayIndexOutOfBoundsException.
 * In such cases the time zone is treated as not having a fixed offset.
 */
fun hasFixedOffset(id: ZoneId): Boolean =
    try {
        id.rules.isFixedOffset
    } catch (e: ArrayIndexOutOfBoundsException) {
        false
    }

/**
 * The offset comes from the zone rules at that instant, so it follows daylight-saving changes.
 */
fun TimeZone.offsetAt(instant: Instant): UtcOffset = UtcOffset(zoneId.rules.getOffset(instant.value))

/**
 * The start of the day is the earliest valid time, which may not be 00:00 when a gap falls at
 * midnight.
 */
fun LocalDate.localDateToInstant(timeZone: TimeZone): Instant = value.atStartOfDay(timeZone.zoneId).toInstant().let(::Instant)

/**
 * atZone resolves gaps by shifting forward and overlaps by taking the earlier offset.
 */
fun LocalDateTime.localDateTimeToInstant(timeZone: TimeZone): Instant =
    value.atZone(timeZone.zoneId)
        .toInstant()
        .let { Instant(it) }

fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime =
    try {
        java.time.LocalDateTime.ofInstant(value, timeZone.zoneId)
            .let { LocalDateTime(it) }
    } catch (ex: DateTimeException) {
        // java.time throws DateTimeException when the result falls outside its supported range.
        throw TimeConversionException(ex)
    }
