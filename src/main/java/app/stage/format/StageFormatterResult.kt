package app.stage.format

/**
 * Formatted stage.
 *
 * - `text` stage text.
 * - `showTicker` true if stage has running time.
 * - `displayText` text to display, same as `text`.
 */
data class StageFormatterResult(val text: String, val showTicker: Boolean) {
    /**
     * Returns the same value as text.
     */
    open fun getDisplayText() = text
}
