/*
 * Renders a rating badge as a rounded box filled with a color parsed from the model's hex string.
 * The box holds an optional average icon, the rating text and an optional indicator at its top end
 * corner. BadgesRatingComponent only decides the outer wrapping: with a model width it centers
 * BadgesRatingContent in a box of that width, which takes the caller's modifier; without one the
 * modifier goes straight to the content. Size MEDIUM selects the medium height, minimum width,
 * icon size and typography, and any other size selects the small ones.
 */
package app.ui.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.components.badges.BadgeSize
import androidx.compose.ui.res.painterResource
import app.resources3.DrawableIds
import ui.theme.LsTheme
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel

@Composable
fun BadgesRatingComponent(
    model: BadgesRatingComponentModel,
    modifier: Modifier = Modifier,
) {
    // A fixed width centers the rating content inside a box of that width
    model.width?.let {
        Box(
            modifier = modifier.width(it.dp),
            contentAlignment = Alignment.Center,
        ) {
            BadgesRatingContent(model)
        }
    } ?: run {
        BadgesRatingContent(model, modifier)
    }
}

@Composable
fun BadgesRatingContent(
    model: BadgesRatingComponentModel,
    modifier: Modifier = Modifier,
) {
    // Recomputed only when the size changes, and this flag drives every medium-or-small choice
    // below.
    val isMedium = remember(model.size) {
        model.size == BadgeSize.MEDIUM
    }

    val backgroundColor = remember(model.color) {
        // The color string is used without a leading hash, so "FF0000" becomes "#FF0000" and
        // parses to red. A string parseColor cannot read throws IllegalArgumentException. The
        // result is remembered per color string, so parsing runs again only when the string
        // changes.
        Color(android.graphics.Color.parseColor("#${model.color}"))
    }
    // This value is used as the badge height, taken from the medium or small height spacing.
    val paddingValuesHorizontal = if (isMedium) {
        LsTheme.spacings.badgeHeightMedium
    } else {
        LsTheme.spacings.badgeHeightSmall
    }

    // This value is used as the minimum width: the box wraps its content width but never gets
    // narrower than this.
    val paddingCornerSize = if (isMedium) {
        LsTheme.spacings.badgeMinWidthMedium
    } else {
        LsTheme.spacings.badgeMinWidthSmall
    }

    Box(
        modifier = modifier
            .height(paddingValuesHorizontal)
            .wrapContentWidth()
            .widthIn(min = paddingCornerSize)
            .background(backgroundColor, RoundedCornerShape(LsTheme.spacings.badgeCornerRadius))
    ) {
        // The row is centered inside the fixed-height box, and its horizontal padding keeps the
        // icon and text away from the rounded edges.
        Row(
            modifier = Modifier
                .padding(horizontal = LsTheme.spacings.badgePadding)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the AVERAGE type shows the rating icon, tinted to the inverse foreground color
            // and separated from the text by the badge padding.
            if (model.type == BadgesRatingComponentModel.Type.AVERAGE) {
                Image(
                    painter = painterResource(DrawableIds.ratingAverage),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = LsTheme.spacings.badgePadding)
                        .size(
                            if (isMedium) {
                                LsTheme.spacings.iconSizeMedium
                            } else {
                                LsTheme.spacings.iconSizeSmall
                            }
                        ),
                    colorFilter = ColorFilter.tint(LsTheme.colors.foreground.inverse),
                )
            }
            Text(
                text = model.text,
                color = LsTheme.colors.foreground.inverse,
                style = if (isMedium) {
                    LsTheme.typography.body.badgeMedium
                } else {
                    LsTheme.typography.body.badgeSmall
                },
            )
        }
        if (model.hasIndicator) {
            // Indicator sits on the top end corner, shifted outward and tinted with the badge color
            Image(
                painter = painterResource(DrawableIds.badgeIndicator),
                contentDescription = null,
                modifier = Modifier
                    .offset(
                        x = LsTheme.spacings.indicatorOffset,
                        y = -LsTheme.spacings.indicatorOffset
                    )
                    .size(LsTheme.spacings.iconSizeSmall)
                    .align(Alignment.TopEnd),
                colorFilter = ColorFilter.tint(backgroundColor),
            )
        }
    }
}
