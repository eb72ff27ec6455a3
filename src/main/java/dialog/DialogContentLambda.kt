/*
 * A function object that draws a BasicDialogModel through renderContent and passes the dismiss
 * callback along with it.
 */
package dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dialog2.BasicDialogModel

class DialogContentLambda(
    private val model: BasicDialogModel,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping;
        // for example, changed 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and trace end are each guarded by the same check, so they stay paired
            // around renderContent.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1317922216,
                    changed,
                    -1,
                    "com.example.core.ui.dialog.BasicDialog.<anonymous>.<anonymous> (BasicDialog.kt:66)",
                )
            }
            renderContent(model, onDismiss, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
