/*
 * Draws one bottom navigation item inside a row. It is a clickable column that shares the row by
 * weight and shows the tab icon above a single-line label, both coloured by selection. When the
 * model carries a badge, the icon is wrapped in one. A tap reports the model's tab through
 * onClick, and a long press is wired only for items that open the sports menu. MainTabImage draws
 * the icon for both the badged and the plain path.
 */
package app.bottomnav.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BadgedBox
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import app.badge.BottomNavigationBarBadgeComponent
import app.maintabs.MainTab
import ui.theme.LsTheme as AppTheme

/**
 * Declared on RowScope because weight(1f) below exists only inside a Row; when every sibling uses
 * weight 1f, five items each get a fifth of the width.
 */
@Composable
fun RowScope.BottomNavigationBarItemComponent(
    model: BottomNavigationBarItemComponentModel,
    onClick: (MainTab) -> Unit,
    modifier: Modifier = Modifier,
    onOpensSportsMenuClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    rippleColor: Color = LocalContentColor.current
) {
    // One colour drives both the icon tint and the label tint, so they always match the selection
    // state.
    val itemColor = if (model.selected)
        AppTheme.colors.content.primary
    else
        AppTheme.colors.content.secondary

    // The lambda is remembered keyed on model.mainTab and onClick, so it is rebuilt when either
    // changes.
    val onItemClick = remember(model.mainTab, onClick) { { onClick.invoke(model.mainTab) } }
    // A null onLongClick leaves combinedClickable without a long-press handler, so only items with
    // opensSportsMenu react to long presses.
    val onItemLongClick = if (model.opensSportsMenu) {
        { onOpensSportsMenuClick() }
    } else {
        null
    }

    // The clickable comes before the horizontal padding, so the padded strip is tappable too, and
    // the unbounded ripple is not clipped to the column.
    Column(
        modifier = modifier
            .combinedClickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = rippleColor),
                role = Role.Tab,
                onLongClick = onItemLongClick,
                onClick = onItemClick
            )
            .padding(horizontal = Dimens.tinyGap.dp)
            .weight(1f)
            .testTag(model.mainTab.name),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a badge, the icon becomes the BadgedBox content and the badge is drawn with extra
        // start and bottom padding; otherwise the icon is placed directly.
        if (model.badgeComponentModel != null) {
            BadgedBox(badge = {
                BottomNavigationBarBadgeComponent(
                    model = model.badgeComponentModel,
                    modifier = Modifier.padding(
                        start = Dimens.cornerRadius.dp,
                        bottom = Dimens.strokeWidth.dp
                    )
                )
            }) {
                MainTabImage(mainTabIcon = model.mainTabIcon, tint = itemColor)
            }
        } else {
            MainTabImage(model.mainTabIcon, itemColor)
        }
        // Tints the label with the item color: the offscreen layer lets SrcAtop paint only over the drawn text.
        Box(
            modifier = Modifier
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    // A gradient whose two stops share one colour acts as a solid fill in
                    // itemColor.
                    val brush = Brush.linearGradient(listOf(itemColor, itemColor))
                    onDrawWithContent {
                        drawContent()
                        // This must come after drawContent so the text is already in the layer; in
                        // the other order SrcAtop would find nothing to paint over.
                        drawRect(brush, blendMode = BlendMode.SrcAtop)
                    }
                }
        ) {
            // The name is cut to one line with an ellipsis, so a long name never wraps and makes
            // the item taller.
            Text(
                text = model.tabName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption.regular
            )
        }
    }
}

/**
 * The icon has no content description and is left out of accessibility; the label in the clickable
 * column names the tab.
 */
@Composable
private fun MainTabImage(@DrawableRes mainTabIcon: Int, tint: Color) {
    // Padding comes after size, so it takes space inside the fixed box and shrinks the drawn icon
    // rather than enlarging the box.
    Image(
        painter = painterResource(id = mainTabIcon),
        contentDescription = null,
        modifier = Modifier
            .size(Dimens.largeGap.dp)
            .padding(
                top = Dimens.smallGap.dp,
                bottom = Dimens.hairlineWidth.dp
            )
            .testTag(""),
        colorFilter = ColorFilter.tint(tint)
    )
}
