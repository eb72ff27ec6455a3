/*
 * Shows a modal sheet body for a loading state: a title bar with a dismiss action, a full-width
 * divider, then a spinner centred in a box of fixed height. Everything is stacked in one Column
 * that receives the caller's modifier.
 */
package app.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import dividers.DividersSeparatorComponent
import app.navigationbar.NavigationBarModalTitleComponent
import divider.DividerStyle
import ui.theme.LsTheme
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalTitleComponentModel

@Composable
fun LoadingModalSheetDialog(
    title: String?,
    modifier: Modifier = Modifier,
    dismiss: () -> Unit,
) {
    Column(modifier = modifier) {
        val navigationBarModalTitleComponentModel = NavigationBarModalTitleComponentModel(title)
        // The title bar's trailing lambda only forwards to dismiss, and a null title is passed to
        // the model unchanged.
        NavigationBarModalTitleComponent(navigationBarModalTitleComponentModel) { dismiss() }
        DividersSeparatorComponent(
            DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        )
        // The box starts from a fresh Modifier, so the caller's modifier sizes only the outer
        // column, not the spinner area.
        Box(
            modifier = Modifier
                .height(Dp(Dimens.defaultHeight))
                .fillMaxWidth()
        ) {
            val color = LsTheme.colors.loader.indicator
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(LsTheme.dimens.loaderSize),
                color = color,
            )
        }
    }
}
