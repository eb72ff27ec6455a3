package snackbar

/**
 * What a snackbar shows: its message, an optional action, how long it stays (unset stays until
 * dismissed) and its colour style.
 */
data class SnackbarModel(
    val message: String,
    val action: Action? = null,
    val duration: Duration? = null,
    val style: Style = Style.STANDARD,
) {
    data class Action(
        val label: String,
        val onClick: () -> Unit,
    )

    enum class Duration { SHORT, LONG, PERSISTENT }

    enum class Style { STANDARD, ERROR }
}
