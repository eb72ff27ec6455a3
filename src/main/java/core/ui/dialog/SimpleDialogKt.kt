/*
 * Shows a DialogContent inside a rounded, width-bounded alert dialog on the theme surface color,
 * and picks the inner composable by the content's type.
 */
package core.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import ui.theme.LsTheme
import ui.progress.HorizontalProgressDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun SimpleDialog(
    model: DialogContent,
    modifier: Modifier = Modifier,
) {
    // Dialog width stays between 120 and 200 dp; these bounds take effect only because the
    // platform default width is switched off below.
    val minWidth = 120.dp
    val maxWidth = 200.dp

    // A dismiss request, such as a tap outside or back, only calls onDismiss when the content has
    // one. With null, nothing happens and the dialog stays until the caller removes it.
    BasicAlertDialog(
        onDismissRequest = {
            model.onDismiss?.invoke()
        },
        modifier = modifier
            .clip(RoundedCornerShape(LsTheme.spacings.corner))
            .sizeIn(
                minWidth = minWidth,
                maxWidth = maxWidth,
            ),
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = LsTheme.colors.backgrounds.surface
                )
                .padding(LsTheme.spacings.padding),
            contentAlignment = Alignment.Center,
        ) {
            // The when is exhaustive over the sealed class, so a new DialogContent subtype will
            // not compile until a branch is added here.
            when (model) {
                is DialogContent.HorizontalProgress -> HorizontalProgressDialog(model.model)
            }
        }
    }
}
