/*
 * Shows a list of arbitrary items in a modal dialog, drawing each item through the given
 * ArticleSlot. An optional title and action row are drawn above and below the list by
 * ListDialogContent. Dismiss requests from the platform dialog are forwarded to the caller's
 * callback.
 */
package app.ui.listdialog

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import eu.ralravik.RalraVik_cz.R
import slot.ArticleSlot
import ui.theme.LsTheme

@Composable
fun ListDialog(
    items: List<Any>,
    itemFactory: ArticleSlot,
    onDismissRequest: () -> Unit,
    dialogActions: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    Dialog(onDismissRequest = {
        onDismissRequest.invoke()
    }) {
        // The dialog takes at most 90 % of the screen height
        val maxHeight = (LocalConfiguration.current.screenHeightDp * 0.9f).dp
        // On a screen 800 dp tall, the surface is capped at 720 dp. wrapContentHeight lets shorter
        // content shrink below the cap. The test tag lets UI tests find the surface.
        Surface(
            modifier = modifier
                .wrapContentHeight()
                .heightIn(min = 0.dp, max = maxHeight)
                .semantics { testTag = "DialogColumn" },
            shape = RoundedCornerShape(dimensionResource(R.dimen.dialog_corner_radius)),
            color = LsTheme.colors.surface.primary,
        ) {
            ListDialogContent(
                title = title,
                items = items,
                itemFactory = itemFactory,
                dialogActions = dialogActions
            )
        }
    }
}
