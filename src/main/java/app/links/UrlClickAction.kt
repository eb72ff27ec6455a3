package app.links

/**
 * What a click on a link inside content does with the link's address.
 */
interface UrlClickAction {
    fun openUrl(url: String)
}
