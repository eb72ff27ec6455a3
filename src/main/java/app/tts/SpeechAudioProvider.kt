package app.tts

import android.media.AudioAttributes
import android.speech.tts.UtteranceProgressListener

/**
 * Supplies the audio attributes of Text-To-Speech playback and the utterance listener that takes
 * and gives back audio focus around each utterance.
 */
interface SpeechAudioProvider {
    fun createUtteranceListener(): UtteranceProgressListener

    fun createAudioAttributes(): AudioAttributes
}
