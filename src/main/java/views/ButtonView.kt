package views

import resources.Icon2

/**
 * A button seen through an adapter.
 */
interface ButtonView : AddedTimeView {
    /** Shows [icon] at the start of the button, tinted with the colour resource [tint]. */
    fun setIcon(icon: Icon2, tint: Int)

    fun setEnabled(enabled: Boolean)
}
