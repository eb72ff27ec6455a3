/*
 * Draws a one-line informative banner: a full-width row with a leading icon followed by the
 * model's text. Its look depends on model.style. WHITE gets a white background in the large shape,
 * a primary-colored border and black icon and text. Any other style gets the info background in
 * the medium shape and the theme's primary text color. The icon drawable is read from
 * AppConfigHolder.instance and resolved through ChevronIcon.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.banners.BannersAlertInformativeComponentModel
import icons.ChevronIcon
import ui.theme.LsTheme
import androidx.compose.material.Text

@Composable
fun BannersAlertInformativeComponent(
    model: BannersAlertInformativeComponentModel,
    modifier: Modifier = Modifier
) {
    // The top padding from model.margin.value comes before the background in the chain, so it adds
    // unpainted space above the banner. A margin of 8 gives 8.dp of gap, and the colored area
    // starts below it.
    Row(
        modifier = modifier
            .padding(top = model.margin.value.dp)
            .fillMaxWidth()
            .let {
                // Only WHITE draws a border. The border uses the same large shape as the
                // background so their corners line up. Every other style value falls through to
                // the else branch.
                if (model.style == BannersAlertInformativeComponentModel.Style.WHITE) {
                    val backgroundColor = LsTheme.colors.base.white
                    it.background(backgroundColor, shape = LsTheme.shapes.large)
                        .border(LsTheme.spacings.borderWidth, LsTheme.colors.border.primary, LsTheme.shapes.large)
                } else {
                    it.background(LsTheme.colors.info.background, shape = LsTheme.shapes.medium)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes the icon decorative for accessibility, so the text alone
        // carries the message. The tint uses the same WHITE test as the text color.
        Icon(
            painter = painterResource(id = ChevronIcon.resolve(AppConfigHolder.instance.drawables().bannerIcon())),
            contentDescription = null,
            modifier = Modifier.padding(vertical = LsTheme.spacings.small, horizontal = LsTheme.spacings.iconPadding),
            tint = if (model.style == BannersAlertInformativeComponentModel.Style.WHITE) Color.Black else LsTheme.colors.text.primary
        )
        // The text has no start padding because the icon's horizontal padding already separates it
        // from the icon.
        Text(
            model.text,
            style = LsTheme.typography.body.regular,
            color = if (model.style == BannersAlertInformativeComponentModel.Style.WHITE) Color.Black else LsTheme.colors.text.primary,
            modifier = Modifier.padding(
                top = LsTheme.spacings.small,
                end = LsTheme.spacings.small,
                bottom = LsTheme.spacings.small
            )
        )
    }
}
