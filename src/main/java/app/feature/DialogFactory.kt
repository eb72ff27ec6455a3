package app.feature

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import dialog.BasicDialog

class DialogFactory() {
    /**
     * Context of the screen the factory was made for; the members that take no context show
     * their dialogs in it.
     */
    private var boundContext: Context? = null

    constructor(activityContext: Context) : this() {
        boundContext = activityContext
    }

    private fun context(): Context =
        checkNotNull(boundContext) { "DialogFactory was made without a context" }

    /**
     * Shows a dialog with up to two buttons; both report to the one listener, which tells them
     * apart by `which`.
     */
    fun showDialog(
        title: String?,
        text: String?,
        positiveButton: String?,
        negativeButton: String?,
        listener: DialogInterface.OnClickListener?,
    ): AlertDialog = create(context(), title, text, positiveButton, negativeButton, listener = listener).show()

    /**
     * Shows a dialog whose two buttons have their own click listeners; a button whose listener is
     * null does nothing when clicked.
     */
    fun showDialog(
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        onPositiveClick: DialogInterface.OnClickListener?,
        onNegativeClick: DialogInterface.OnClickListener?,
    ): AlertDialog = showDialog(title, message, positive, negative) { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> onPositiveClick?.onClick(dialog, which)
            DialogInterface.BUTTON_NEGATIVE -> onNegativeClick?.onClick(dialog, which)
        }
    }

    /**
     * Shows a dialog with the single confirm button; closing it in another way calls no listener.
     */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        confirmButton: String?,
        listener: DialogInterface.OnClickListener?,
    ): AlertDialog = createConfirmDialog(title, message, confirmButton, listener)

    /**
     * Shows the confirm dialog and hands it back, so the caller can track and dismiss it.
     */
    fun createConfirmDialog(
        title: String?,
        message: String?,
        positiveButton: String?,
        listener: DialogInterface.OnClickListener?,
    ): AlertDialog = create(context(), title, message, positiveButton, listener = listener).show()

    /**
     * Only message is required; customStyle 0 and compact true are passed on unchanged as
     * defaults.
     */
    fun create(
        activityContext: Context,
        title: String? = null,
        message: String?,
        positiveText: String? = null,
        negativeText: String? = null,
        neutralText: String? = null,
        listener: DialogInterface.OnClickListener? = null,
        extraViews: List<View>? = null,
        compact: Boolean = true,
        customStyle: Int = 0,
    ): BasicDialog{
        // Arguments pass through positionally in the same order as the parameters, so reordering
        // either list silently swaps same-typed values such as the three button texts.
        return BasicDialog(
            activityContext,
            title,
            message,
            positiveText,
            negativeText,
            neutralText,
            listener,
            extraViews,
            compact,
            customStyle
        )
    }
}
