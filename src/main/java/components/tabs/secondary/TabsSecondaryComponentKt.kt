/*
 * Renders the secondary tab strip from a TabsSecondaryComponentModel, with an optional divider
 * below it, and a loading skeleton shaped like it. In the live component, SimpleTabsRow lays out
 * the items and each TabsSecondaryItem reports taps through onTabSelected. The skeleton draws
 * count placeholders, with the first one larger, and then a fixed divider.
 */
package components.tabs.secondary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.attributed.SimpleTabsRow
import app.ui.skeleton2.SkeletonBox
import extensions.loadingSkeleton as shimmer
import components.utils.extensions.testTag
import extensions.background as themedBackground
import app.config.AppConfigHolder
import divider.PaddingStyle
import divider.PaddingStyleDivider
import components.divider.DividerComponent

@Composable
internal fun TabsSecondaryComponent(
    model: TabsSecondaryComponentModel,
    onTabSelected: (tabId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column {
        // The index argument is unused. The caller's modifier, with the test tag and then 16dp
        // vertical padding, goes to the tab row rather than the surrounding Column.
        SimpleTabsRow(
            items = model.items,
            itemComponent = { index, item, componentModifier ->
                TabsSecondaryItem(
                    model = item,
                    onClick = onTabSelected,
                    modifier = componentModifier
                )
            },
            backgroundColor = model.backgroundColor,
            modifier = modifier
                .testTag(model)
                .padding(
                    vertical = 16.dp
                ),
        )

        // A null divider draws nothing below the tabs. The model's public constructor leaves it
        // null when showDivider is false.
        model.divider?.let {
            PaddingStyleDivider(
                divider = it
            )
        }
    }
}

@Composable
internal fun TabsSecondaryComponentLoadingSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 3
) {
    // wrapContentWidth(unbounded = true) lets the placeholder row measure wider than the incoming
    // maximum width, so placeholders are not squeezed. Any excess can extend past the parent's
    // bounds.
    Column(
        modifier = modifier
            .wrapContentWidth(unbounded = true)
    ) {
        // The two padding calls stack, giving 14dp at the start and 18dp above and below.
        Row(
            modifier = Modifier
                .padding(start = 14.dp)
                .padding(vertical = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With the default count of 3, this draws one larger chip and two small bars. A count
            // of 0 draws no placeholders, but the divider below still appears.
            repeat(count) {
                if (it == 0) {
                    // The first placeholder is a 26dp-tall chip at least 70dp wide, clipped to 4dp
                    // corners and filled with the configured skeleton color plus shimmer. Inside
                    // it, a centered 8dp bar at least 54dp wide uses light gray at 30% alpha.
                    Box(
                        modifier = Modifier
                            .height(26.dp)
                            .widthIn(min = 70.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .themedBackground(
                                color = AppConfigHolder.instance.colors.skeletonBackground
                            )
                            .shimmer(),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .height(8.dp)
                                .widthIn(min = 54.dp)
                                .background(
                                    color = Color.LightGray.copy(
                                        alpha = 0.3f
                                    ),
                                    shape = RoundedCornerShape(4.dp)
                                )
                        )
                    }
                } else {
                    // Each later placeholder is a plain 54 by 8dp SkeletonBox with 4dp corners.
                    SkeletonBox(
                        modifier = Modifier
                            .size(54.dp, 8.dp),
                        cornerRadius = 4.dp
                    )
                }
            }
        }

        // The skeleton always ends with a divider, whatever the loaded model's divider setting
        // turns out to be.
        DividerComponent(
            style = PaddingStyle(paddingType = PaddingStyle.PaddingType.TERTIARY_NO_PADDING)
        )
    }
}
