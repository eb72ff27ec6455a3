/*
 * Draws a modal dialog header: a surface-coloured column holds a box with the model's title
 * centred and a close button at the end edge, followed by an optional divider. The close button is
 * the only interaction and simply forwards to onDismiss.
 */
package app.navigation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import dividers.DividersSeparatorComponent
import divider.DividerStyle
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDialogComponentModel
import ui.theme.LsTheme

@Composable
internal fun NavigationBarModalDialogComponent(
    model: NavigationBarModalDialogComponentModel,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(
                color = LsTheme.colors.surface.primary,
            ),
        ) {
        // The ModalDialogDimens header value is applied as padding on all four sides, so the box
        // is as tall as the title plus twice that value.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dp(ModalDialogDimens.dialogHeaderHeight)),
        ) {
            // Aligned to the box centre on its own, so the title stays centred on the full width
            // and not on the space left of the button.
            Text(
                text = model.title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = Dp(ModalDialogDimens.horizontalPadding)),
                color = LsTheme.colors.content.neutral,
                style = LsTheme.typography.heading.medium
            )
            // Declared after the title, so it is drawn above it where they overlap;
            // wrapContentSize keeps the button at its own size.
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .wrapContentSize()
                    .padding(end = Dp(ModalDialogDimens.closeButtonPadding)),
                content = {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            )
        }
    }
    // This is emitted after the Column closes, so the caller's parent layout places the divider,
    // outside the surface background.
    if (model.hasSeparator) {
        DividersSeparatorComponent(
            DividersSeparatorComponentModel(
                style = DividerStyle.PRIMARY_NO_PADDING
            )
        )
    }
}
