/*
 * Bridges kotlinx.datetime types to java.time to find zone offsets and convert instants to and
 * from local dates and date-times in a time zone. Fixed-offset checks treat
 * ArrayIndexOutOfBoundsException as false, and toLocalDateTime rethrows DateTimeException as
 * TimeConversionException.
 */
package app.time3

import java.time.DateTimeException
import java.time.ZoneId
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toKotlinUtcOffset

/**
 * Delegates to hasFixedOffset, so the same exception handling applies.
 */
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

fun TimeZone.offsetAt(instant: Instant): UtcOffset = toJavaZoneId().rules.getOffset(instant.toJavaInstant()).toKotlinUtcOffset()

/**
 * Takes the zone's earliest valid time that day, which is later than midnight when a transition
 * gap covers midnight.
 */
fun LocalDate.localDateToInstant(timeZone: TimeZone): Instant = toJavaLocalDate().atStartOfDay(timeZone.toJavaZoneId()).toInstant().toKotlinInstant()

/**
 * A time inside a transition gap moves forward by the gap's length, and a time inside an overlap
 * uses the earlier offset.
 */
fun LocalDateTime.localDateTimeToInstant(timeZone: TimeZone): Instant =
    toJavaLocalDateTime().atZone(timeZone.toJavaZoneId())
        .toInstant()
        .toKotlinInstant()

fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime =
    try {
        java.time.LocalDateTime.ofInstant(toJavaInstant(), timeZone.toJavaZoneId())
            .toKotlinLocalDateTime()
    } catch (ex: DateTimeException) {
        throw TimeConversionException(ex)
    }
