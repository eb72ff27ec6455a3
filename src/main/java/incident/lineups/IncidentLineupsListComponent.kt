/*
 * Lays out a lineup incident's icons as a horizontal row of overlapping tiles, with each tile's
 * optional badge on top. Only Icon entries are placed. Each one's index in that filtered list sets
 * its start padding through spacingOffset and its badge's horizontal padding through badgeOffset.
 * itemOffset gives the row width. The tiles use the secondary border colour and the
 * ListSpacingTokens sizes.
 */
package incident.lineups

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsListComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import icons.ChevronIcon
import ui.theme.LsTheme as AppTheme
import ui.tokens.DimensionTokens

@Composable
fun IncidentLineupsList(
    model: IncidentLineupsListComponentModel,
    modifier: Modifier = Modifier
) {
    // For n icons the width is iconSize plus n minus one itemSpacing steps, so the row ends at the
    // right edge of the last tile. With no icons the width is zero.
    Box(
        modifier = modifier.width(itemOffset(model.list.count { it is MatchLorreLixComponentModel.Icon }))
    ) {
        model.list.filterIsInstance<MatchLorreLixComponentModel.Icon>().forEachIndexed { index, lorreLixComponentModel ->
            // Icons overlap; earlier ones are drawn above later ones
            IncidentIcon(
                modifier = Modifier.padding(start = spacingOffset(index)).zIndex(index * -1f),
                model = lorreLixComponentModel
            )
            lorreLixComponentModel.badge?.let {
                // The badge keeps the default zIndex of zero, which is at least every tile's
                // value. It is also composed after its own tile, so it draws above all tiles.
                BadgesIncidentComponent(
                    model = it,
                    modifier = Modifier.badgeOffset(index)
                )
            }
        }
    }
}

@Composable
private fun IncidentIcon(
    model: MatchLorreLixComponentModel.Icon,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(ListSpacingTokens.iconSize)
            .clip(AppTheme.shapes.small)
            .border(DimensionTokens.strokeWidth, AppTheme.colors.border.secondary, AppTheme.shapes.small)
            .background(AppTheme.colors.background.surface),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.size(ListSpacingTokens.imageSize),
            painter = painterResource(ChevronIcon.resolve(model.image.image)),
            contentDescription = null,
            colorFilter = model.image.tint?.let { ColorFilter.tint(it.toColor()) }
        )
    }
}

/**
 * Start padding of the tile at an index. Index 2 sits two itemSpacing steps from the start.
 */
private fun spacingOffset(itemMemoryPosition: Int): Dp = itemMemoryPosition
    .times(ListSpacingTokens.itemSpacing)

/**
 * A count of zero means there is no tile and so no width. Otherwise the first tile counts in full.
 */
private fun itemOffset(itemMemoryPosition: Int): Dp = when (itemMemoryPosition) {
    0 -> 0.dp
    else -> ListSpacingTokens.iconSize + ((itemMemoryPosition - 1) * ListSpacingTokens.itemSpacing)
}

private fun iconOffset(itemMemoryPosition: Int): Dp = spacingOffset(itemMemoryPosition)

private fun Modifier.badgeOffset(itemMemoryPosition: Int): Modifier = composed {
    val iconOffset = iconOffset(itemMemoryPosition)
    // horizontal applies the same amount to start and end, and vertical applies it to top and
    // bottom. The badge therefore shifts right by its tile's offset plus the fixed nudge.
    padding(
        horizontal = iconOffset + ListSpacingTokens.badgeHorizontalOffset,
        vertical = ListSpacingTokens.badgeVerticalOffset
    )
}
