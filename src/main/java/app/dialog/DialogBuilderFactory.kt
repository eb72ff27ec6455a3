package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.resources3.StyleIds

/**
 * Starts the app's plain dialogs: a builder in the app's dialog theme.
 */
object DialogBuilderFactory {
    fun create(context: Context): AlertDialog.Builder = AlertDialog.Builder(context, StyleIds.dialogTheme)
}
