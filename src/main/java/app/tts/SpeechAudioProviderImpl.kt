package app.tts

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.speech.tts.UtteranceProgressListener
import androidx.annotation.RequiresApi

/**
 * Default implementation of [SpeechAudioProvider] for Android.
 *
 * Creates audio attributes and audio focus handling for Text-To-Speech playback.
 *
 * This implementation:
 * - Uses the music stream as legacy stream type
 * - Requests transient (may duck) audio focus only for playback duration
 *
 * @property audioManager Android system audio manager
 * @property audioAttributesBuilderFactory factory for creating audio attributes
 * @property audioFocusRequestBuilderFactory factory for creating audio focus requests
 */
internal class SpeechAudioProviderImpl(
    private val audioManager: AudioManager,
    private val audioAttributesBuilderFactory: () -> AudioAttributes.Builder = {
        AudioAttributes.Builder()
    },
    private val audioFocusRequestBuilderFactory: (Int) -> AudioFocusRequest.Builder = { gainType ->
        AudioFocusRequest.Builder(gainType)
    },
) : SpeechAudioProvider {
    // Gives the attributes a legacy stream type so stream-based volume handling still applies to
    // speech.
    private val legacyStreamType: Int = AudioManager.STREAM_MUSIC

    // Transient focus lets other audio duck instead of stopping, and it is held only while an
    // utterance plays.
    private val focusGainType: Int = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK

    @RequiresApi(Build.VERSION_CODES.O)
    override fun createUtteranceListener(): UtteranceProgressListener {
        // One focus request is built per listener, so the same object is requested and abandoned.
        val focusRequest =
            audioFocusRequestBuilderFactory(focusGainType)
                .setAudioAttributes(createAudioAttributes())
                .build()
        return object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                // The request result is not checked; speech plays whether or not focus is granted.
                audioManager.requestAudioFocus(focusRequest)
            }

            override fun onDone(utteranceId: String?) {
                audioManager.abandonAudioFocusRequest(focusRequest)
            }

            // Focus is released on errors as well as completion, so a failed utterance does not
            // hold focus.
            override fun onError(utteranceId: String?) {
                audioManager.abandonAudioFocusRequest(focusRequest)
            }
        }
    }

    // The legacy stream type is the only attribute set; any other builder defaults come from the
    // factory.
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun createAudioAttributes(): AudioAttributes =
        audioAttributesBuilderFactory
            .invoke()
            .setLegacyStreamType(legacyStreamType)
            .build()
}
