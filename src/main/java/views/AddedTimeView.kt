package views

/**
 * A text view seen through an adapter.
 */
interface AddedTimeView : ExtraView {
    val text: CharSequence

    fun setText(text: CharSequence)

    fun setSelected(selected: Boolean)

    /** A colour resource id, resolved against the view's context. */
    fun setTextColorRes(textColor: Int)

    fun setTextAppearanceStyle(bold: Boolean)
}
