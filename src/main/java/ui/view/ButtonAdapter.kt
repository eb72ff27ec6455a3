package ui.view

import V1.b_2
import Z1.a_2
import android.widget.Button
import design.Icon
import design.resourceId
import views.ButtonView

class ButtonAdapter(
    androidButton: Button
) : TextViewAdapter(androidTextView = androidButton), ButtonView {
    private val button: Button = androidButton

    override fun setIcon(icon: Icon, tint: Int) {
        // Both the tint color and the icon resource are resolved against the button's own context.
        val color = b_2.d(button.context, tint)
        val resourceId = b_2.f(
            button.context,
            icon.resourceId
        )

        val drawable = resourceId?.let {
            a_2.r(it).apply {
                // The drawable is mutated before tinting so the tint stays on this instance and
                // does not reach other users of the same resource.
                a_2.n(mutate(), color)
            }
        }

        // When the icon does not resolve, the current compound drawables are left unchanged.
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
