/*
 * Wraps an Android Button as a ButtonView, adding a tinted start icon and an enabled state on top
 * of the text behavior it inherits.
 */
package ui.view

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import android.widget.Button
import resources.Icon2 as Icon
import design.resourceId
import views.ButtonView

class ButtonAdapter(
    androidButton: Button
) : TextViewAdapter(androidTextView = androidButton), ButtonView {
    private val button: Button = androidButton

    override fun setIcon(icon: Icon, tint: Int) {
        val color = ContextCompat.getColor(button.context, tint)
        val resourceId = ContextCompat.getDrawable(
            button.context,
            icon.resourceId
        )

        val drawable = resourceId?.let {
            DrawableCompat.wrap(it).apply {
                // mutate() gives the drawable its own state, so the tint does not change other
                // users of the same resource.
                DrawableCompat.setTint(mutate(), color)
            }
        }

        // A missing drawable leaves the current compound drawables unchanged.
        if (drawable != null) {
            button.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }
}
