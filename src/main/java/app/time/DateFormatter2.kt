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
     * Uses the system default time zone instead of a supplied provider.
     */
    fun formatSeconds(seconds: Int): String = format(
        converter.localDateTimeFromSecondsDefault(seconds)
    )

    /**
     * Pads only 0 to 9; a negative value is printed unpadded.
     */
    protected fun padTwoDigits(value: Int): String = if (value in 0..9) "0$value" else "$value"

    data object Time : DateFormatter2() {
        override fun format(currentTime: LocalDateTime): String =
            "${padTwoDigits(currentTime.j())}:${padTwoDigits(currentTime.k())}"

        override fun toString(): String = "Time"
    }

    data object DateShort : DateFormatter2() {
        override fun format(currentTime: LocalDateTime): String =
            "${padTwoDigits(currentTime.d())}." + "${padTwoDigits(currentTime.l())}."

        override fun toString(): String = "DateShort"
    }

    data object Date : DateFormatter2() {
        /**
         * Appends the year straight after DateShort's trailing dot, for example 05.03.2024.
         */
        override fun format(currentTime: LocalDateTime): String =
            DateShort.format(currentTime) + Year.format(currentTime)

        override fun toString(): String = "Date"
    }

    data object Year : DateFormatter2() {
        override fun format(currentTime: LocalDateTime): String {
            return currentTime.n().toString()
        }

        override fun toString(): String = "Year"
    }

    data object DateTimeShort : DateFormatter2() {
        /**
         * Omits the year, for example 05.03. 14:07.
         */
        override fun format(currentTime: LocalDateTime): String =
            DateShort.format(currentTime) + " " + Time.format(currentTime)

        override fun toString(): String = "DateTimeShort"
    }

    data object DateTime : DateFormatter2() {
        override fun format(currentTime: LocalDateTime): String =
            Date.format(currentTime) + " " + Time.format(currentTime)

        override fun toString(): String = "DateTime"
    }
}
