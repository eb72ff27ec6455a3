/*
 * Shows a dialog with the given message and button text; pressing the button runs the callback and
 * then dismisses the dialog.
 */
package permission

import android.app.Activity
import dialog.BasicDialog

internal class RationaleDialog(
    private val msgTxt: String,
    private val okButtonTxt: String
) {
    fun show(activity: Activity, callback: () -> Unit) {
        BasicDialog(
            activity, null, msgTxt,
            okButtonTxt, null, null,
            { d, _ ->
                callback()
                d.dismiss()
            }
        ).show()
    }
}
