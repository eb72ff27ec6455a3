/*
 * A button that switches its background and text color between the values it had after the base
 * constructor ran and a second pair read from styled attributes, chosen by its activated state.
 * Property initializers run in declaration order before the init block, so the defaults are
 * captured before the alternate values are read. Each setActivated call then applies one pair.
 */
package eu.ralravik.core.ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.resources3.StyleableIds

class NotActiveBackgroundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Captures the background the superclass constructor applied from the layout, so it can be
     * restored on activation.
     */
    private val defaultBackground: Drawable? = background

    private var notActivatedBackground: Drawable? = null

    private val defaultTextColor: Int = currentTextColor

    private var notActivatedTextColor: Int? = null

    init {
        setupAttributes(attrs)
        setupTextColorAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, StyleableIds.NotActiveBackgroundButtonBackgroundAttrs, 0, 0
        ).apply {
            // Reading into the field before recycle keeps the drawable usable after the TypedArray
            // is released.
            notActivatedBackground = getDrawable(StyleableIds.NotActiveBackground)
            recycle()

            // Without the attribute the constructor throws, so inflation of this view fails.
            if (notActivatedBackground == null) {
                throw ExceptionInInitializerError("No not_activated_background attribute was found. Please specify app:not_activated_background Drawable or use normal Button.")
            }
        }
    }

    private fun setupTextColorAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, StyleableIds.NotActiveTextColorAttrs, 0, 0).apply {
            // If the attribute is absent, the captured default color is used.
            notActivatedTextColor = getColor(StyleableIds.NotActiveTextColor, defaultTextColor)
            recycle()

            if (notActivatedTextColor == null) {
                throw ExceptionInInitializerError("No not_activated_text_color attribute was found. Please specify app:not_activated_text_color Int.")
            }
        }
    }

    /**
     * Super runs first so the view's activated flag is updated before the look changes; for
     * example, setActivated(false) applies notActivatedBackground and notActivatedTextColor.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        background = if (activated) defaultBackground else notActivatedBackground
        (if (activated) defaultTextColor else notActivatedTextColor)?.let { setTextColor(it) }
    }
}
