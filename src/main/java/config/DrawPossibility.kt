package config

/**
 * Whether a sport's events can end in a draw; UNDEFINED until a sport's setup says so.
 */
enum class DrawPossibility {
    POSSIBLE,
    IMPOSSIBLE,
    UNDEFINED,
}
