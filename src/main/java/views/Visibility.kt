package views

/**
 * Visibility of a wrapped view, independent of the Android constants.
 */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE,
}
