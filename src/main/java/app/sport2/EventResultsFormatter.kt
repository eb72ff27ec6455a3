package app.sport2

/**
 * Turns one piece of event data into the text of its result line.
 */
interface EventResultsFormatter {
    fun format(data: Any): String
}
