/*
 * Creates rounded alert dialog builders for a context, each using the app's dialog theme style.
 */
package app.calendar

import android.content.Context
import app.dialog3.RoundedAlertDialogBuilder
import app.resources3.StyleIds

object DialogFactory2 {

    fun newDialog(context: Context): RoundedAlertDialogBuilder {
        return RoundedAlertDialogBuilder(context, StyleIds.dialogTheme)
    }
}
