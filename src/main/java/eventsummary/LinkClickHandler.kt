/*
 * Opens the given string as a URL through the preview click handler.
 */
package eventsummary

import app.events.preview.PreviewClickHandler

class LinkClickHandler(private val previewClickHandler: PreviewClickHandler) : (String) -> Unit {
    override operator fun invoke(videoId: String) {
        previewClickHandler.openUrl(videoId)
    }
}
