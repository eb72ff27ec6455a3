package app.ui.button

/**
 * A part of a screen that takes [ScreenAction]s from the screen holding it, e.g. the audio
 * commentary block of the event summary.
 */
interface ScreenActionProvider {
    fun onEvent(action: ScreenAction)
}
