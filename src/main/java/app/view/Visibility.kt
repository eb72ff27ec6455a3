package app.view

/**
 * Whether a view adapter's view is shown, hidden but keeping its space, or hidden and taking none:
 * android.view.View's VISIBLE, INVISIBLE and GONE.
 */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE,
}
