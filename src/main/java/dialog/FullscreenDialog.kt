/*
 * show() applies edge-to-edge styling, passing the hosting activity's window if one is found, then
 * shows the dialog and clears the styling. The abstract builder makes create() return this dialog
 * with the builder's theme.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.util.findActivity

class FullscreenDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {

    override fun show() {
        WindowStyles.Default.applyEdgeToEdge(window, context.findActivity()?.window)
        super.show()
        WindowStyles.Default.clearEdgeToEdge(window)
    }

    abstract class FullscreenDialogBuilder(
        context: Context,
        val themeResId: Int,
    ) : AlertDialog.Builder(context, themeResId) {

        override fun create(): AlertDialog {
            return FullscreenDialog(context, themeResId)
        }
    }
}
