package sports

/**
 * How heavy a [StrokeStyle] is drawn; the styles without text are told apart by this alone.
 */
enum class Thickness {
    MAX_THIN,
    EXTRA_THIN,
    THIN,
    NORMAL,
    WIDE,
    BEST_OF_FRAMES,
    TENNIS_EMPTY_CELL,
}
