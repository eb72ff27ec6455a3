/*
 * Renders the Denmark variant of the gambling block. It uses the same strip-and-outlined-card
 * layout as the Colombia one, but takes paddings, border width, corner radius and icon width from
 * JallaNixDenmarkDimens instead of the theme spacings. Beside the icon it stacks a title over a
 * subtitle, and the theme still supplies colors, text styles, item spacing and the bottom gap.
 */
package app.jallanix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import app.feature.ResourceIds
import ui.theme.LsTheme

@Composable
fun RenderDenmark(
    model: MatchOddsJallaNixComponentModel.Denmark,
    modifier: Modifier = Modifier,
) {
    // A local alias, so that every measurement below reads from one dimens object.
    val dimens = JallaNixDenmarkDimens
    // The horizontal gap is dimens.horizontalPadding, and the top gap is topPadding's raw value
    // read as dp, so 12 becomes 12.dp. Background comes before padding, so both gaps take the
    // component color.
    Box(
        modifier = modifier
            .background(LsTheme.colors.backgrounds.component)
            .fillMaxWidth()
            .padding(horizontal = dimens.horizontalPadding)
            .padding(
                top = model.topPadding.value.dp,
                bottom = LsTheme.spacings.contentPadding,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Border and clip each get a new RoundedCornerShape with the same cornerRadius, so the
        // outline and the clipped area coincide. The inner content padding is applied after both,
        // so it stays inside the outline.
        Row(
            modifier = Modifier
                .border(
                    width = dimens.borderWidth,
                    color = LsTheme.colors.borders.outline,
                    shape = RoundedCornerShape(dimens.cornerRadius),
                )
                .clip(RoundedCornerShape(dimens.cornerRadius))
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.contentHorizontalPadding,
                    vertical = dimens.contentVerticalPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = LsTheme.spacings.itemSpacing,
                alignment = Alignment.Start,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the width is fixed, so the height comes from the painter's intrinsic size
            // fitted to that width. A null contentDescription keeps the icon out of accessibility
            // readouts.
            Image(
                painter = painterResource(id = ResourceIds.jallaNixDenmarkIcon),
                contentDescription = null,
                modifier = Modifier.width(dimens.imageWidth),
            )
            // The Row centers this Column as a whole against the icon, so the title and subtitle
            // stay together as one block, top-aligned and start-aligned.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = model.gamblingTitle,
                    color = LsTheme.colors.texts.primary,
                    style = LsTheme.typography.text.title,
                )
                // The subtitle uses the same color as the title; only the text style tells the two
                // lines apart.
                Text(
                    text = model.gamblingSubtitle,
                    color = LsTheme.colors.texts.primary,
                    style = LsTheme.typography.text.regular,
                )
            }
        }
    }
}
