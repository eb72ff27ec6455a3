/*
 * Lays out a lineup incident's icons as a vertical stack of overlapping tiles, with any badge
 * drawn over its tile. IncidentLineupsField keeps only the Icon entries. Each icon's position in
 * that filtered list sets its tile's top padding through itemOffset and its badge's padding
 * through badgeOffset. spacingOffset sizes the container so it ends at the bottom of the last
 * tile. The isDense flag is passed in as isSubstitution and chooses substitutionSpacing over
 * itemSpacing for every step.
 */
package incident.lineups

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import app.ui.badges.BadgesIncidentComponent
import colors.toColor
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsFieldComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import icons.ChevronIcon
import ui.theme.LsTheme as AppTheme
import ui.tokens.DimensionTokens

/**
 * Badges reuse their icon's offset, so each badge moves with the tile it belongs to.
 */
private fun iconOffset(itemMemoryPosition: Int, isSubstitution: Boolean): Dp = itemOffset(itemMemoryPosition, isSubstitution)

@Composable
fun IncidentLineupsField(
    model: IncidentLineupsFieldComponentModel,
    modifier: Modifier = Modifier
) {
    // Height is sized from the icons only, so a list without icons gives a zero-height box.
    Box(
        modifier = modifier.height(spacingOffset(model.list.count { it is MatchLorreLixComponentModel.Icon }, model.isDense))
    ) {
        // The index counts Icon entries only, so other entries in the list leave no gap in the
        // stack.
        model.list.filterIsInstance<MatchLorreLixComponentModel.Icon>().forEachIndexed { index, lorreLixComponentModel ->
            // Icons overlap; later ones are drawn above earlier ones
            IncidentIcon(
                modifier = Modifier.padding(top = itemOffset(index, model.isDense)).zIndex(index.toFloat()),
                model = lorreLixComponentModel
            )
            // The badge z-index is list.size. That is at least the icon count, so it is always
            // higher than the top icon's z-index of count minus one.
            lorreLixComponentModel.badge?.let {
                // Badges are drawn above all icons
                BadgesIncidentComponent(
                    model = it,
                    modifier = Modifier.badgeOffset(index, model.isDense).zIndex(model.list.size.toFloat())
                )
            }
        }
    }
}

/**
 * Draws one square tile of iconSize with a small-shape border and a surface background, and
 * centres the resolved chevron image inside it.
 */
@Composable
private fun IncidentIcon(
    model: MatchLorreLixComponentModel.Icon,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(SpacingTokens.iconSize)
            .clip(AppTheme.shapes.small)
            .border(DimensionTokens.strokeWidth, AppTheme.colors.border.primary, AppTheme.shapes.small)
            .background(AppTheme.colors.background.surface),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.size(SpacingTokens.imageSize),
            painter = painterResource(ChevronIcon.resolve(model.image.image)),
            contentDescription = null,
            colorFilter = model.image.tint?.let { ColorFilter.tint(it.toColor()) }
        )
    }
}

/**
 * Returns the stack height for a given icon count. The first tile adds a full iconSize and each
 * further tile adds only one spacing step, because the tiles overlap. For 3 icons that is iconSize
 * plus two steps, which equals the third tile's top offset plus its height.
 */
private fun spacingOffset(itemMemoryPosition: Int, isSubstitution: Boolean): Dp =
    when (itemMemoryPosition) {
        0 -> 0.dp
        else -> SpacingTokens.iconSize + (itemMemoryPosition - 1) * (if (isSubstitution) SpacingTokens.substitutionSpacing else SpacingTokens.itemSpacing)
    }

/**
 * Top padding of the tile at an index. Index 0 sits at the top and index 2 sits two spacing steps
 * down.
 */
private fun itemOffset(itemMemoryPosition: Int, isSubstitution: Boolean): Dp =
    itemMemoryPosition * (if (isSubstitution) SpacingTokens.substitutionSpacing else SpacingTokens.itemSpacing)

/**
 * The top padding is the icon's offset plus a fixed nudge, so the badge sits at the same spot
 * on each icon.
 */
private fun Modifier.badgeOffset(itemMemoryPosition: Int, isSubstitution: Boolean): Modifier = composed {
    val iconOffset = iconOffset(itemMemoryPosition, isSubstitution)
    val badgeSpacing = SpacingTokens.badgeVerticalOffset
    padding(
        start = SpacingTokens.badgeHorizontalOffset,
        end = SpacingTokens.badgeHorizontalOffset,
        top = iconOffset + badgeSpacing
    )
}
