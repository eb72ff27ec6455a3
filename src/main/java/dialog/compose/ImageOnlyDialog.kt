package dialog.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dialog2.ImageOnlyDialogModel
import ui.theme.LsTheme as AppTheme

@Composable
fun ImageOnlyDialog(model: ImageOnlyDialogModel, onDismiss: () -> Unit) {
    AppTheme {
        // usePlatformDefaultWidth = false lets the dialog take its width from its content. A back
        // press or outside tap runs the model's onDismiss callback before onDismiss.
        Dialog(
            onDismissRequest = {
                model.callbacks.onDismiss.invoke()
                onDismiss()
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            ImageOnlyDialogContent(model, onDismiss)
        }
    }
}

@Composable
private fun ImageOnlyDialogContent(model: ImageOnlyDialogModel, onDismiss: () -> Unit) {
    Surface(
        modifier = Modifier.padding(ImageOnlyDialogDimens.padding),
        shape = AppTheme.shapes.medium,
        color = AppTheme.colors.background.surface,
        contentColor = AppTheme.colors.foreground.secondary,
    ) {
        // The image is clickable only when the model provides an action
        Box(
            modifier = Modifier
                .heightIn(max = ImageOnlyDialogDimens.imageMaxHeight)
                .clickable(enabled = model.hasAction) {
                    // A tap on the image runs the action and then dismisses. The model's onDismiss
                    // callback is not invoked on this path.
                    model.action.invoke()
                    onDismiss()
                },
            contentAlignment = Alignment.Center,
        ) {
            // ContentScale.Inside only shrinks the image, never enlarges it. The null
            // contentDescription treats the image as decorative for accessibility.
            Image(
                bitmap = model.image.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Inside,
            )
        }
    }
}
