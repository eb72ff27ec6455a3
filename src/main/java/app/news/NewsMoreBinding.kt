package app.news

/**
 * The trailing "more" row of a news list, which opens its event.
 */
interface NewsMoreBinding {
    fun bindMoreClick(eventId: String?)
}
