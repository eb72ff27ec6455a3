package app.sport

/**
 * How a sport's match detail formats its score; sports without a format of their own use DEFAULT.
 */
enum class ScoreFormatterType {
    DEFAULT,
    AUSSIE_RULES,
    BASKETBALL,
    CRICKET,
    DARTS,
    FIGHT,
    GOLF,
    TENNIS,
}
