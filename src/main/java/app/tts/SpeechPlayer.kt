package app.tts

/**
 * Speaks text aloud in the app language.
 */
interface SpeechPlayer {
    /**
     * Speaks [text], preparing the engine first when needed.
     *
     * @param onError called when the engine or its language can't be used
     * @param onSuccess called once the engine is ready and queued speech starts
     */
    fun speak(
        text: String,
        onError: () -> Unit,
        onSuccess: () -> Unit,
    )
}
