package app.deeplink

/**
 * Turns HTML-escaped text (a link or value taken from article markup) back into plain text.
 */
interface HtmlWrapper {
    fun unescapeHtmlAndUnwrapCdata(html: String): String
}
