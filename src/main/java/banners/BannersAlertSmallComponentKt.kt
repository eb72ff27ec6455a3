/*
 * Draws a small clickable alert banner: a row holding the model's label across the free width, a
 * fixed gap, and the model's trailing icon at the end, all vertically centred. Test tags on the
 * container and the icon let UI tests find them.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import eu.ralravik.multiplatform.components.banners.BannersAlertSmallComponentModel
import app.loader2.renderImageSource as ImageSourceComposables
import ui.theme.LsTheme

@Composable
fun BannersAlertSmallComponent(
    model: BannersAlertSmallComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before background and padding, so the whole padded area takes the click, not
    // just the content. The start padding uses a different spacing from the other three sides.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(LsTheme.colors.background.darkNormal)
            .padding(
                start = LsTheme.spacings.three,
                top = LsTheme.spacings.xsmall,
                end = LsTheme.spacings.xsmall,
                bottom = LsTheme.spacings.xsmall,
            )
            .testTag("CONTAINER_TEST_TAG"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label whatever width the spacer and icon leave, so a long label
        // wraps instead of pushing the icon out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = model.label,
            style = LsTheme.typography.body.medium,
            color = LsTheme.colors.text.nero3,
        )
        Spacer(Modifier.width(LsTheme.spacings.xsmall))
        ImageSourceComposables(
            model.trailingIcon,
            AdVisibilityCallback.iconSize.value,
            modifier = Modifier
                .padding(AdVisibilityCallback.iconPadding)
                .width(AdVisibilityCallback.iconSize)
                .wrapContentSize()
                .testTag("ICON_TEST_TAG"),
        )
    }
}
