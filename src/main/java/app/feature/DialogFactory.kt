package app.feature

import android.content.Context
import android.content.DialogInterface
import android.view.View
import dialog.BasicDialog

class DialogFactory {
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
