package app.errordialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.ralravik.RalraVik_cz.R

/**
 * The dialog a failed load shows: refreshing runs [onRefresh] and closes it, dismissing (the
 * button, a tap outside or back) runs [onDismiss].
 */
@Composable
fun ErrorDialog(
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.error_dialog_title)) },
        text = { Text(stringResource(R.string.error_dialog_message)) },
        confirmButton = {
            TextButton(onClick = { onRefresh(); onDismiss() }) {
                Text(stringResource(R.string.error_dialog_refresh))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.error_dialog_dismiss))
            }
        },
    )
}
