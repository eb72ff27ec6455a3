/*
 * A dialog that is non-focusable while showing, with its owning activity window's system UI
 * visibility copied to it. It regains focusability right after show returns.
 */
package dialog

import android.content.Context
import androidx.activity.ComponentDialog
import app.ui.util.findActivity

class EdgeToEdgeDialog(context: Context, theme: Int) : ComponentDialog(context, theme) {

    override fun show() {
        WindowStyles.applyEdgeToEdge(window, context.findActivity()?.window)
        super.show()
        WindowStyles.clearEdgeToEdge(window)
    }
}
