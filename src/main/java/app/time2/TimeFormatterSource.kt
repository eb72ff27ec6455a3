package app.time2

/**
 * Supplies the shared time formatters.
 */
interface TimeFormatterSource {
    fun getDateOrYearFormatter(): TimeFormatter

    fun getRelativeFormatter(): TimeFormatter

    fun getDateTimeFormatter(): TimeFormatter
}
