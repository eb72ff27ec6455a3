/*
 * Maps a dialog type to the row view shown for it: a simple row while loading, a button row for
 * network errors, and no view for accepting user terms.
 */
package dialog3

import android.content.Context
import app.ui.rows2.BaseRowView
import app.ui.rows2.ButtonRowView
import app.ui.rows2.SimpleRowView

class PlaceholderFactory {

    fun createView(type: DialogManager.DialogType, context: Context): BaseRowView? {
        // This when is used as an expression, so a new dialog type will not compile until it gets
        // a branch here.
        return when (type) {
            DialogManager.DialogType.LOADING -> {
                SimpleRowView(context)
            }
            DialogManager.DialogType.NETWORK_ERROR -> {
                ButtonRowView(context)
            }
            DialogManager.DialogType.USER_TERMS_ACCEPT -> {
                null
            }
        }
    }

}
