package app.tts

/**
 * Tells whether speech can be heard now through the outputs the user allowed.
 */
interface AudioOutputChecker {
    /**
     * @param outputs the allowed output type, or `null` when none is configured
     * @return `true` when speech may be played now
     */
    fun isOutputAvailable(outputs: FetchResult?): Boolean
}
