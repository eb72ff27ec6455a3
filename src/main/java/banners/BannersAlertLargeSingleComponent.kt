/*
 * Draws the single-choice large alert: the same alert-surface column with a title and subtitle,
 * followed by exactly one pair of buttons. The component passes model.btnPositive,
 * model.btnNegative and both callbacks unchanged into ButtonRow. ButtonRow places the negative
 * text button and the positive subtle button side by side.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.banners.BannersAlertLargeComponentModel
import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel
import ui.theme.LsTheme
import androidx.compose.material.Text
import app.buttons.ButtonsPrimarySubtleComponent
import buttons.text.ButtonsTextSmallComponent

@Composable
fun BannersAlertLargeSingleComponent(
    model: BannersAlertLargeComponentModel.Single,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the alert color fills the inset area. The
    // bottom inset comes from BannersAlertLargeSingleDimens, while the other three sides use theme
    // spacing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(LsTheme.colors.surface.alert)
            .padding(
                start = LsTheme.spacings.medium,
                top = LsTheme.spacings.medium,
                end = LsTheme.spacings.medium,
                bottom = BannersAlertLargeSingleDimens.bottomPadding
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
        // ButtonRow takes the positive model first and the negative model second, and this call
        // passes them in that order. fillMaxWidth followed by wrapContentWidth lets the row
        // measure at its own content width. The row then sits centered horizontally within the
        // full width, because that is wrapContentWidth's default alignment.
        ButtonRow(
            model.btnPositive,
            model.btnNegative,
            onNegativeClick = onNegativeClick,
            onPositiveClick = onPositiveClick,
            modifier = Modifier.padding(top = LsTheme.spacings.large)
                .fillMaxWidth()
                .wrapContentWidth(),
        )
    }
}

/**
 * model is always bound to the primary subtle button and the positive callback. model2 is always
 * bound to the small text button and the negative callback.
 */
@Composable
fun ButtonRow(
    model: ButtonsPrimarySubtleComponentModel,
    model2: ButtonsTextSmallComponentModel,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy puts one medium gap between the two buttons and none at the outer edges. Top
    // alignment keeps their top edges level when their heights differ.
    Row(
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.medium),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The negative text button is emitted first, so it sits at the start side. The positive
        // button follows at the end side.
        ButtonsTextSmallComponent(
            model = model2,
            onClick = onNegativeClick
        )
        ButtonsPrimarySubtleComponent(
            model = model,
            onClick = onPositiveClick
        )
    }
}
