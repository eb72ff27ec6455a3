package app.ui.rows2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * A row view that inflates its layout into itself. Once the layout is in place, setupButton lets a
 * row wire the views it holds.
 */
abstract class BaseRowView(context: Context, layoutId: Int) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        setupButton()
    }

    /**
     * Rows without a button have nothing to wire, so by default this leaves the row as inflated.
     */
    open fun setupButton() = Unit
}
