/*
 * Formats a moment as text in a few fixed patterns. Each pattern is a singleton that overrides
 * format(LocalDateTime). The base class's entry points first turn epoch millis or seconds into a
 * LocalDateTime with its LocalTimeConverter. The compound patterns reuse the simpler ones, so
 * DateTimeFormat joins DateFormat2, a space and TimeFormat, and DateFormat2 joins DateShortFormat
 * and YearFormat.
 */
package app.time

import kotlinx.datetime.LocalDateTime

sealed class DateFormatter2(
    protected val converter: LocalTimeConverter = LocalTimeConverter(),
) {
    abstract fun format(currentTime: LocalDateTime): String
    fun formatMillis(millis: Long, timeZoneProvider: TimeZoneProvider): String = format(
        converter.localDateTimeFromMillis(millis, timeZoneProvider)
    )

    fun formatSecondsInZone(seconds: Int, timeZoneProvider: TimeZoneProvider): String = format(
        converter.localDateTimeFromSeconds(seconds, timeZoneProvider)
    )

    /**
     * Unlike the two methods above, this uses the device's system default zone, not a
     * TimeZoneProvider.
     */
    fun formatSeconds(seconds: Int): String = format(
        converter.localDateTimeFromSecondsDefault(seconds)
    )

    /**
     * Only 0..9 get a leading zero: 7 gives "07" and 12 stays "12".
     */
    protected fun padTwoDigits(value: Int): String = if (value in 0..9) "0$value" else "$value"

    data object TimeFormat : DateFormatter2() {
        /**
         * Lets Java callers reach the object as a static field.
         */
        @JvmField
        val instance: TimeFormat = this

        /**
         * Hour 9 and minute 5 give "09:05".
         */
        override fun format(currentTime: LocalDateTime): String =
            "${padTwoDigits(currentTime.hour)}:${padTwoDigits(currentTime.minute)}"

        /**
         * Replaces the data object's default name with a short fixed label.
         */
        override fun toString(): String = "Time"
    }

    data object DateShortFormat : DateFormatter2() {
        @JvmField
        val instance: DateShortFormat = this

        /**
         * Yields the "dd.MM." form with a trailing dot, so DateFormat2 can append the year
         * directly.
         */
        override fun format(currentTime: LocalDateTime): String =
            "${padTwoDigits(currentTime.dayOfMonth)}." + "${padTwoDigits(currentTime.monthNumber)}."

        override fun toString(): String = "DateShort"
    }

    data object DateFormat2 : DateFormatter2() {
        @JvmField
        val instance: DateFormat2 = this

        /**
         * Concatenates into the "dd.MM.yyyy" form with no separator added.
         */
        override fun format(currentTime: LocalDateTime): String =
            DateShortFormat.format(currentTime) + YearFormat.format(currentTime)

        override fun toString(): String = "Date"
    }

    data object YearFormat : DateFormatter2() {
        @JvmField
        val instance: YearFormat = this

        override fun format(currentTime: LocalDateTime): String {
            // Unpadded, so years below 1000 print with fewer than four digits.
            return currentTime.year.toString()
        }

        override fun toString(): String = "Year"
    }

    data object DateTimeShortFormat : DateFormatter2() {
        @JvmField
        val instance: DateTimeShortFormat = this

        /**
         * Yields "dd.MM. HH:mm" with no year.
         */
        override fun format(currentTime: LocalDateTime): String =
            DateShortFormat.format(currentTime) + " " + TimeFormat.format(currentTime)

        override fun toString(): String = "DateTimeShort"
    }

    data object DateTimeFormat : DateFormatter2() {
        @JvmField
        val instance: DateTimeFormat = this

        override fun format(currentTime: LocalDateTime): String =
            DateFormat2.format(currentTime) + " " + TimeFormat.format(currentTime)

        override fun toString(): String = "DateTime"
    }
}
