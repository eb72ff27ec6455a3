package app.scoring

/**
 * Where the event's audio commentary player stands: ready to start, loading the stream, playing,
 * or failed.
 */
enum class AudioState {
    READY,
    LOADING,
    PLAYING,
    ERROR,
}
