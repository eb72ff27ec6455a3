// Stand-in for the dotLottie Android SDK's Compose controller (com.lottiefiles.dotlottie.core.compose
// .runtime.DotLottieController), which the app calls under the renamed name WelveRioController. The
// SDK is served by no registry. This controller draws nothing: it keeps the load, play and theme
// state the animation composables report to it and calls the listeners added to it.
package com.lottiefiles.welverio.core.compose.runtime

import app.playback.PlaybackListener

class WelveRioController {
    private val listeners = mutableListOf<PlaybackListener>()

    var isLoaded: Boolean = false
        private set

    var isPlaying: Boolean = false
        private set

    /** Id of the theme last asked for; the stand-in has no animation to restyle. */
    var themeId: String? = null
        private set

    /** Adds a listener; the SDK's addEventListener. */
    internal fun b(listener: PlaybackListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    /** Asks for the animation's theme; the SDK's setTheme. */
    fun m(themeId: String) {
        this.themeId = themeId
    }

    /** Called by the animation composable once its source is taken in; plays at once on autoplay. */
    internal fun loaded(autoplay: Boolean) {
        isLoaded = true
        listeners.toList().forEach { it.onLoad() }
        if (autoplay) play()
    }

    internal fun play() {
        if (!isLoaded || isPlaying) return
        isPlaying = true
        listeners.toList().forEach { it.onPlay() }
    }

    /** Called when the animation leaves composition. */
    internal fun stop() {
        if (!isPlaying) return
        isPlaying = false
        listeners.toList().forEach { it.onStop() }
    }
}
