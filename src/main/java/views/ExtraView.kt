package views

import app.view.Visibility

/**
 * A view seen through an adapter, so binders can drive it without touching Android views.
 */
interface ExtraView {
    fun setVisibility(visibility: Visibility)

    /** A null handler removes the current listener. */
    fun setOnClickListener(clickHandler: ClickHandler?)

    fun setBackgroundRes(backgroundRes: Int)

    /** A colour resource id; zero stands for transparent. */
    fun setBackgroundColorRes(backgroundColor: Int)

    fun invalidate()
}
