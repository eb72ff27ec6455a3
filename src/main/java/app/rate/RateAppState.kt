package app.rate

/**
 * The step the rate-app row shows: the first question, or the feedback request after a dislike.
 */
enum class RateAppState {
    INITIAL,
    DISLIKE
}
