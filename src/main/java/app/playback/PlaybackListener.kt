package app.playback

/**
 * Playback callbacks. Every callback defaults to a no-op, so implementers override only what they need.
 */
internal interface PlaybackListener {
    /**
     * The listener itself has no state, so any subset of these callbacks may fire, in any order
     * the caller chooses.
     */
    fun onComplete() {}

    fun onError(error: Throwable) {}

    fun onFrame(frame: Float) {}

    fun onLoad() {}

    fun onLoadError() {}

    fun onPause() {}

    fun onPlay() {}

    fun onProgress(progress: Int) {}

    fun onRender(render: Float) {}

    fun onStop() {}
}
