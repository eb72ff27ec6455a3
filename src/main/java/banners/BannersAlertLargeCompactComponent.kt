/*
 * Draws the compact large alert: a column on the alert surface with a bold title, a subtitle and a
 * vertical stack of full-width buttons taken from model.buttons. The buttons carry no actions of
 * their own. Each button's click is routed to one of the two callbacks the caller supplies, chosen
 * by its position in the list.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.banners.BannersAlertLargeComponentModel
import ui.theme.LsTheme
import androidx.compose.material.Text
import app.buttons.ButtonsPrimarySubtleComponent

@Composable
fun BannersAlertLargeCompactComponent(
    model: BannersAlertLargeComponentModel.Compact,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the alert color also fills the padded
    // edges. The bottom inset comes from BannersAlertLargeCompactDimens rather than from theme
    // spacing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(LsTheme.colors.surface.alert)
            .padding(
                start = LsTheme.spacings.medium,
                top = LsTheme.spacings.medium,
                end = LsTheme.spacings.medium,
                bottom = BannersAlertLargeCompactDimens.bottomPadding
            )
    ) {
        Text(
            model.title,
            style = LsTheme.typography.title.bold,
            color = LsTheme.colors.text.primary
        )
        Text(
            model.subtitle,
            style = LsTheme.typography.body.regular,
            modifier = Modifier.padding(top = LsTheme.spacings.small),
            color = LsTheme.colors.text.primary
        )
        // A spacer is placed above each button, so the first button is also spaced off the
        // subtitle. With an empty list only the title and subtitle appear. With a single button
        // there is no path to onNegativeClick. Each element is cast to
        // ButtonsPrimarySubtleComponentModel, so the list must hold only that type.
        model.buttons.forEachIndexed { i, button ->
            Spacer(modifier = Modifier.height(BannersAlertLargeCompactDimens.buttonSpacing))
            // The first button confirms, every further one dismisses.
            ButtonsPrimarySubtleComponent(
                model = button as eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel,
                onClick = if (i == 0)
                    onPositiveClick
                else
                    onNegativeClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }

    }
}
