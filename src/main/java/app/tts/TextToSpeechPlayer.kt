package app.tts

import android.annotation.SuppressLint
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Android implementation of [SpeechPlayer] based on [TextToSpeech].
 *
 * Responsible for:
 * - initializing the Text-To-Speech engine
 * - queuing speak requests before readiness
 * - applying audio configuration
 * - managing speech playback lifecycle
 * - reporting errors and playback start callbacks
 *
 * State flags:
 * - [initPending] prevents duplicate engine initialization
 * - [ttsReady] indicates engine initialization completion
 * - [languageReady] indicates successful language configuration
 * - [pendingUtterances] stores messages queued before engine readiness
 *
 * @property ttsFactory factory used to create [TextToSpeech] instances
 * @property lang language code in format `language_COUNTRY`
 * @property audioFocusResolver provider for audio configuration and focus handling
 */
internal class TextToSpeechPlayer(
    private val ttsFactory: TextToSpeechFactory,
    private val lang: String,
    private val audioFocusResolver: SpeechAudioProvider,
) : SpeechPlayer {
    private val locale: Locale

    private lateinit var tts: TextToSpeech
    private val pendingUtterances = mutableListOf<String>()
    private val pendingCallbacks = mutableListOf<SpeechCallback>()

    private var initPending = true
    private var initFailed = false
    private var ttsReady = false
    private var languageReady = false

    /**
     * Converts language tag (e.g. `cs_CZ`) into [Locale].
     */
    init {
        val parts = lang.split("_")
        // Expects exactly a language_COUNTRY tag; a value without an underscore makes parts[1]
        // throw on construction.
        locale = Locale(parts[0], parts[1])
    }

    /**
     * Speaks the provided message.
     *
     * Flow:
     * - enqueue utterance if engine not ready
     * - initialize engine if required
     * - configure audio attributes
     * - start playback
     *
     * Error callback is triggered when:
     * - engine initialization fails
     * - the language is missing or not supported
     */
    override fun speak(
        msg: String,
        onError: () -> Unit,
        onPlayStarted: () -> Unit,
    ) {
        // While initialization has not started, this call queues the message and starts engine
        // creation.
        speakWithCallback(
            msg = msg,
            onError = onError,
            onPlayStarted = onPlayStarted,
        )
        // Runs only if initialization is still pending after the first call, which initTts
        // normally prevents.
        if (initPending) {
            speakWithCallback(
                msg = msg,
                onError = onError,
                onPlayStarted = onPlayStarted,
            )
        }
    }

    /**
     * Queues message if engine is not ready, otherwise speaks immediately.
     */
    private fun enqueueOrSpeak(
        msg: String,
        callback: SpeechCallback,
    ) {
        // Until the init callback sets ttsReady, messages are only queued; each call also passes
        // its callback to initTts.
        if (!ttsReady) {
            pendingUtterances.add(msg)
            initTts(callback)
            return
        }
        speakNow(msg)
    }

    /**
     * Initializes the Text-To-Speech engine.
     *
     * Sets [initPending] to false before creating the engine; the init callback
     * marks the engine ready and triggers language configuration via [checkLanguage].
     */
    private fun initTts(callback: SpeechCallback) {
        // Only the first request creates an engine; callbacks from later requests made before
        // readiness are kept and notified once initialization completes.
        pendingCallbacks.add(callback)
        if (!initPending && !initFailed) return
        initPending = false
        initFailed = false
        if (::tts.isInitialized) tts.shutdown()
        // The init listener runs asynchronously, so tts is assigned before checkLanguage reads it.
        tts =
            ttsFactory.createTts(
                onInitListener = { status ->
                    ttsReady = true
                    val callbacks = pendingCallbacks.toList()
                    pendingCallbacks.clear()
                    callbacks.forEach { checkLanguage(it, status) }
                    if (!languageReady) {
                        ttsReady = false
                        initFailed = true
                        pendingUtterances.clear()
                    }
                },
            )
    }

    /**
     * Creates a [SpeechCallback] that:
     * - triggers error callback on failure
     * - applies audio configuration on success
     * - starts processing queued messages
     * - invokes playback start callback
     *
     * @param msg message to enqueue if engine is not ready
     */
    private fun speakWithCallback(
        msg: String,
        onError: () -> Unit,
        onPlayStarted: () -> Unit,
    ) {
        enqueueOrSpeak(
            msg = msg,
            callback =
                SpeechRequestCallbackImpl(
                    onError = onError,
                    onPlayStarted = onPlayStarted,
                    player = this,
                ),
        )
    }

    /**
     * Validates and configures the requested locale on the engine.
     *
     * Rules:
     * - error if engine missing or initialization failed
     * - success for supported availability states:
     *   - LANG_AVAILABLE
     *   - LANG_COUNTRY_AVAILABLE
     *   - LANG_COUNTRY_VAR_AVAILABLE
     * - error for unsupported or missing language/data
     */
    private fun checkLanguage(
        callback: SpeechCallback,
        status: Int,
    ) {
        // Both a failed engine start and an unassigned engine report an error without touching the
        // queue.
        if (!::tts.isInitialized || status != TextToSpeech.SUCCESS) {
            callback.onError()
            return
        }
        val engine = tts
        // Other availability results match no branch, so neither callback runs and queued messages
        // stay pending.
        when (engine.isLanguageAvailable(locale)) {
            TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> callback.onError()
            TextToSpeech.LANG_AVAILABLE,
            TextToSpeech.LANG_COUNTRY_AVAILABLE,
            TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE,
            -> {
                // Locale is set only after the availability check, and languageReady gates all
                // playback in speakNow.
                engine.language = locale
                languageReady = true
                callback.onSuccess()
            }
        }
    }

    /**
     * Applies audio attributes and sets the utterance listener
     * that handles audio focus.
     */
    @SuppressLint("NewApi")
    private fun applyAudioSettings() {
        val engine = tts
        engine.setAudioAttributes(audioFocusResolver.createAudioAttributes())
        engine.setOnUtteranceProgressListener(audioFocusResolver.createUtteranceListener())
    }

    /**
     * Immediately sends text to [TextToSpeech.speak].
     *
     * Execution requires:
     * - [languageReady] == true
     */
    private fun speakNow(text: String) {
        // Text arriving before the language is set is dropped here, not queued; queueing happens
        // in enqueueOrSpeak.
        if (!languageReady) return
        val engine = tts
        val params = null
        // Every utterance shares this empty id, so listener callbacks cannot tell utterances
        // apart.
        val utteranceId = ""
        // Pitch and rate are reapplied before each utterance so every message uses the same
        // settings.
        engine.setPitch(TTS_PITCH)
        engine.setSpeechRate(TTS_SPEECH_RATE)
        val result =
            engine.speak(
                text,
                TextToSpeech.QUEUE_ADD,
                params,
                utteranceId,
            )
        // A failed speak resets the flags so the next request queues and creates a fresh engine.
        if (result != TextToSpeech.SUCCESS) {
            ttsReady = false
            initPending = true
        }
    }

    /**
     * Processes queued messages in FIFO order and clears storage.
     */
    private fun flushPending() {
        // Messages play in insertion order, then the queue is emptied; failed ones are not
        // retried.
        pendingUtterances.forEach { msg ->
            speakNow(msg)
        }
        pendingUtterances.clear()
    }

    private class SpeechRequestCallbackImpl(
        private val onError: () -> Unit,
        private val player: TextToSpeechPlayer,
        private val onPlayStarted: () -> Unit,
    ) : SpeechCallback {
        override fun onError() {
            onError.invoke()
        }

        /**
         * Audio settings come before flushing so queued messages already use the focus listener
         * and attributes.
         */
        override fun onSuccess() {
            player.applyAudioSettings()
            player.flushPending()
            onPlayStarted.invoke()
        }
    }

    private companion object {
        /**
         * A value of 1.0 is normal for both; 1.1 makes speech slightly higher and faster.
         */
        const val TTS_PITCH = 1.1f
        const val TTS_SPEECH_RATE = 1.1f
    }
}
