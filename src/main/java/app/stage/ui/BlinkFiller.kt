package app.stage.ui

import views.AddedTimeView

/**
 * Blinks part of a stage text: setClickableSpan starts the blink of start..end in the view, and
 * onTextClick stops the blink the given text carries.
 */
interface BlinkFiller {

    fun onTextClick(text: CharSequence)

    fun setClickableSpan(text: CharSequence, start: Int, end: Int, view: AddedTimeView)
}
