package badges.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.images.toDrawableRes
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.badges.match.BadgesMatchStreamComponentModel
import ui.theme.LsTheme

/**
 * One streaming cell of the match streaming widget: the provider's icon (when it has one), its
 * title and, for a "show more" cell, the counter of the hidden providers. A tap hands the whole
 * model to onClick, which acts on its action (a link, an affiliate link, or showing the rest).
 */
@Composable
fun BadgesMatchStreamComponent(
    model: BadgesMatchStreamComponentModel,
    onClick: (BadgesMatchStreamComponentModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(LsTheme.colors.background.secondary, RoundedCornerShape(LsTheme.spacings.xs))
            .clickableWithLsRippleEffect(onClick = { onClick(model) })
            .padding(horizontal = LsTheme.spacings.small, vertical = LsTheme.spacings.xs)
            .withComponentTestTag(model),
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        model.image?.let {
            Image(
                painter = painterResource(it.toDrawableRes()),
                contentDescription = null,
                modifier = Modifier.size(LsTheme.spacings.iconSize),
            )
        }
        Text(
            text = model.title,
            color = LsTheme.colors.text.primary,
            style = LsTheme.typography.label.badge,
            maxLines = 1,
        )
        model.badge?.let {
            Text(
                text = it.text,
                color = LsTheme.colors.foreground.badgeText,
                style = LsTheme.typography.label.badge,
                modifier = Modifier
                    .background(LsTheme.colors.background.badge, RoundedCornerShape(LsTheme.spacings.badgeVerticalPadding))
                    .padding(
                        horizontal = LsTheme.spacings.badgeHorizontalPadding,
                        vertical = LsTheme.spacings.badgeVerticalPadding,
                    ),
            )
        }
    }
}
