package app.linkhandler

/**
 * Opens a link the user tapped (an article, a video, an outside page).
 */
interface LinkHandler {
    fun openUrl(url: String)
}
