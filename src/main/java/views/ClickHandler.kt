package views

/**
 * Reacts to a click on a wrapped view.
 */
fun interface ClickHandler {
    fun onClick()
}
