package app.time

/**
 * Formats epoch seconds in one of the app's date and time styles.
 */
interface DateFormatter {

    fun format(format: DateFormatStyle, seconds: Int): String

    enum class DateFormatStyle {
        DATE,
        DATETIME,
        TIME,
        YEAR,
        DATE_SHORT,
        DATETIME_SHORT
    }
}
