/*
 * Zero-argument action that forwards to the preview click handler's onPreviewClick.
 */
package eventsummary

import app.events.preview.PreviewClickHandler

class ExpandAction(private val previewClickHandler: PreviewClickHandler) : () -> Unit {
    override operator fun invoke() {
        previewClickHandler.onPreviewClick()
    }
}
