package app.tts

/**
 * Outcome of preparing the speech engine for a request: [onSuccess] once the engine and its
 * language are ready, [onError] when either fails.
 */
interface SpeechCallback {
    fun onError()

    fun onSuccess()
}
