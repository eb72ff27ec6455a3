/*
 * Renders a match incident as a rounded, bordered box in one of two forms, chosen by the model's
 * type: a centered icon with an optional corner badge, or a row of icons joined by "+" and
 * followed by an optional label. MatchLorreLixComponent dispatches on the model. The icon path
 * takes every dimension from icon.size. The text path hands its icon strip to
 * MatchIncidentIconContainer and picks small or large typography from the size's ordinal. Both
 * paths share the theme's lorreLix background and border colors and SpacingDimens.borderWidth, and
 * they tag their nodes for tests.
 */
package app.ui.dimen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import resources.drawableId
import app.ui.badges.BadgesIncidentComponent
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import valvano.components.model.resolveColor
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import text.TextStyle as TextWeight
import ui.theme.LsTheme as AppTheme

/**
 * Composable to display an incident box in a match
 *
 * * **ICON** : the main incident icon
 * * **BADGE**: the badge that may be displayed on top of the icon
 *
 * * **TEXT**: the incident text
 * * **TEXT_ICON**: the incident icon that may be displayed next to the text
 * * **ICON_SPACER**: the incident separator that may be displayed next to the text icons.
 *
 * @param model the [MatchLorreLixComponentModel] to display
 * @param modifier the [Modifier] to be applied to this component
 */
@Composable
fun MatchLorreLixComponent(
    model: MatchLorreLixComponentModel,
    modifier: Modifier = Modifier
) {

    // Only the Icon and Text variants are handled, and the caller's modifier goes unchanged to
    // whichever component is chosen.
    when (model) {
        is MatchLorreLixComponentModel.Icon -> MatchIncidentIconComponent(
            icon = model,
            modifier = modifier
        )
        is MatchLorreLixComponentModel.Text -> MatchIncidentTextComponent(
            text = model,
            modifier = modifier
        )
    }
}


/**
 * Draws the icon variant: a framed square of boxSize with the drawable centered at iconSize inside
 * it.
 */
@Composable
fun MatchIncidentIconComponent(
    icon: MatchLorreLixComponentModel.Icon,
    modifier: Modifier = Modifier
) {
    // The outer box fixes the footprint and holds both the framed icon and the badge, so the badge
    // can be aligned against it separately from the inner frame.
    Box(
        modifier = modifier.size(icon.size.boxSize.dp),
        contentAlignment = Alignment.Center
    ) {

        // Background and border use the same corner radius so the stroke follows the fill, and the
        // border comes after the background in the chain so it draws over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = AppTheme.colors.backgrounds.lorreLix,
                    shape = RoundedCornerShape(icon.size.cornerRadius.dp)
                )
                .border(
                    width = SpacingDimens.borderWidth,
                    color = AppTheme.colors.borders.lorreLix,
                    shape = RoundedCornerShape(icon.size.cornerRadius.dp)
                )
                .withComponentTestTag(icon),
            contentAlignment = Alignment.Center
        ) {
            val painter = painterResource(icon.image.image.drawableId())
            // A null tint falls through to Color.Unspecified below, which leaves the drawable's
            // own colors untinted.
            val tint = icon.image.tint?.let {
                resolveColor(it)
            }
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(icon.size.iconSize.dp)
                    .withTestTag("ICON"),
                tint = tint ?: Color.Unspecified
            )
        }

        // The badge is emitted after the inner box so it draws on top of it. It is pinned to the
        // top-start corner and then shifted, so offsets of 20 and -4 place it 20dp right and 4dp
        // above the box's top edge.
        icon.badge?.also { badge ->
            BadgesIncidentComponent(
                model = badge,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = icon.size.badgeOffsetX.dp, y = icon.size.badgeOffsetY.dp)
                    .withTestTag("BADGE")
            )
        }
    }
}

/**
 * Lays out the text variant's icons in a single vertically centered row.
 */
@Composable
fun MatchIncidentIconContainer(
    text: MatchLorreLixComponentModel.Text
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For icons [a, b, c] this emits a, "+", b, "+", c. A separator is added only before items
        // whose index is above zero, so a lone icon gets none.
        text.icons.forEachIndexed { index, attributedImageModel ->

            if (index > 0) {
                // The separator always uses boldLarge, whatever the component size is.
                Text(
                    text = "+",
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = AppTheme.spacings.incidentGap)
                        .withTestTag("ICON_SPACER"),
                    color = AppTheme.colors.texts.incident,
                    style = AppTheme.typography.incident.boldLarge.copy(textDirection = TextDirection.ContentOrLtr)
                )
            }

            Icon(
                painter = painterResource(attributedImageModel.image.drawableId()),
                contentDescription = null,
                modifier = Modifier
                    .size(text.size.iconSize.dp)
                    .withTestTag("TEXT_ICON"),
                tint = attributedImageModel.tint?.let {
                    resolveColor(it)
                } ?: Color.Unspecified
            )
        }
    }
}

/**
 * Draws the text variant: a framed row of fixed height holding the optional icon strip and an
 * optional label.
 */
@Composable
fun MatchIncidentTextComponent(
    text: MatchLorreLixComponentModel.Text,
    modifier: Modifier = Modifier
) {

    // With fixedWidth the width equals boxSize, the same value used for the height, which gives a
    // square box. Otherwise the width follows the content.
    val rowModifier = if (text.fixedWidth) {
        modifier.width(text.size.boxSize.dp)
    } else modifier

    // The padding comes after the background and border, so it insets the content and not the
    // frame.
    Row(
        modifier = rowModifier
            .height(text.size.boxSize.dp)
            .background(
                color = AppTheme.colors.backgrounds.lorreLix,
                shape = RoundedCornerShape(text.size.cornerRadius.dp),
            )
            .border(
                width = SpacingDimens.borderWidth,
                color = AppTheme.colors.borders.lorreLix,
                shape = RoundedCornerShape(text.size.cornerRadius.dp),
            )
            .padding(horizontal = SpacingDimens.horizontalPadding)
            .withComponentTestTag(text),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacings.incidentGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The container is skipped when there are no icons, so spacedBy adds no gap for an empty
        // child.
        if (text.icons.isNotEmpty()) {
            MatchIncidentIconContainer(text)
        }

        // An empty string is treated as no label, so no Text node and no extra gap are produced.
        val label = text.text.takeIf { it.isNotEmpty() }
        if (label != null) {
            // Sizes up to MEDIUM use the small text styles
            val style = if (text.size.ordinal <= MatchLorreLixComponentModel.Size.MEDIUM.ordinal) {
                // The check relies on the declaration order of the Size constants, so reordering
                // them moves sizes between the small and large styles.
                when (text.textStyle) {
                    TextWeight.BOLD -> AppTheme.typography.incident.boldSmall.copy(textDirection = TextDirection.ContentOrLtr)
                    TextWeight.REGULAR -> AppTheme.typography.incident.regularSmall.copy(textDirection = TextDirection.ContentOrLtr)
                }
            } else {
                when (text.textStyle) {
                    TextWeight.BOLD -> AppTheme.typography.incident.boldLarge.copy(textDirection = TextDirection.ContentOrLtr)
                    TextWeight.REGULAR -> AppTheme.typography.incident.regularLarge.copy(textDirection = TextDirection.ContentOrLtr)
                }
            }
            // The unbounded wrapContentWidth lets the label measure at its full width even inside
            // a fixedWidth row. It then spills past the box, centered, instead of wrapping.
            Text(
                text = label,
                modifier = Modifier
                    .wrapContentWidth(Alignment.CenterHorizontally, unbounded = true)
                    .withTestTag("TEXT"),
                color = AppTheme.colors.texts.incident,
                style = style
            )
        }
    }
}
