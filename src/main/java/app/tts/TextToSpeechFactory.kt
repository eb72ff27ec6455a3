package app.tts

import android.content.Context
import android.speech.tts.TextToSpeech

/**
 * Factory responsible for creating [TextToSpeech] instances.
 *
 * @property context Android application or activity context
 */
internal class TextToSpeechFactory(
    private val context: Context,
) {
    /**
     * Creates a new [TextToSpeech] instance.
     *
     * @param onInitListener callback invoked when the Text-To-Speech engine finishes initialization
     * @return new [TextToSpeech] instance
     */
    fun createTts(onInitListener: TextToSpeech.OnInitListener): TextToSpeech =
        TextToSpeech(context, onInitListener, ttsSpeechEngine)

    private companion object {
        // Pins a specific engine package instead of the device default engine.
        const val ttsSpeechEngine = "com.google.android.tts"
    }
}
