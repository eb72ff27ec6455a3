package app.news

/**
 * Text for an event status or stage id of one sport.
 */
interface TextProvider {
    fun getStatusText(status: Int): String
}
