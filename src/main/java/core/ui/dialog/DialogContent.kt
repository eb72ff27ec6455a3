/*
 * A sealed set of dialog contents; each can carry an optional dismiss callback, which defaults to
 * null.
 */
package core.ui.dialog

import ui.progress.HorizontalProgressDialogModel

public sealed class DialogContent(
    public open val onDismiss: (() -> Unit)? = null
) {

    public data class HorizontalProgress(
        val model: HorizontalProgressDialogModel
    ) : DialogContent()
}
