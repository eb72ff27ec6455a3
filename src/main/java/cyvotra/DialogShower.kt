package cyvotra

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog

/**
 * Shows at most one dialog at a time for this instance, using its own flag together with the
 * dialog's isShowing.
 */
internal class DialogShower {
    private var dialogShowing: Boolean = false

    fun show(dialog: AlertDialog) {
        // A second dialog passed in while the first is still open is ignored.
        if (dialog.isShowing.not() && dialogShowing.not()) {
            dialogShowing = true
            dialog.show()
            // After showing, the window is stretched to full width with its height fitted to the
            // content.
            dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            // This replaces any dismiss listener already set on the dialog. Dismissal clears the
            // flag so the next show can go through.
            dialog.setOnDismissListener {
                dialogShowing = false
            }
        }
    }
}
