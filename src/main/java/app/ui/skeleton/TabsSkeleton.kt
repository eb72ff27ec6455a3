/*
 * Draws a loading placeholder for a tab bar: a full-width row of five skeleton items, then a
 * primary separator with no padding. Spacing comes from dimension resources and item sizes from
 * TabsSkeletonDefaults, all read inside AppThemeProvider. Each ItemSkeleton gets an explicit
 * height and width, because its Box has no content to size it.
 */
package app.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import divider.DividerStyle as SeparatorType
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import resources.R
import ui.theme.AppThemeProvider

@Composable
fun TabsSkeleton(modifier: Modifier = Modifier) {

    AppThemeProvider {
        val start = dimensionResource(R.dimen.tabsStart)
        val spacer = dimensionResource(R.dimen.tabsSpacer)
        val itemWidth = TabsSkeletonDefaults.itemWidth
        val height = TabsSkeletonDefaults.itemHeight
        val tabsHeight = TabsSkeletonDefaults.tabsHeight

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row is tabsHeight tall while each item is itemHeight tall, so the items sit
            // vertically centered in the row; the start padding shifts the first item in from the
            // edge.
            Row(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(tabsHeight)
                        .padding(start = start),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each pass adds an item and then a spacer, so the row ends with a trailing gap
                // after the fifth item.
                repeat(5) {
                    ItemSkeleton(modifier = Modifier.height(height).width(itemWidth))
                    Spacer(modifier = Modifier.width(spacer))
                }
            }

            DividersSeparatorComponent(
                model = DividersSeparatorComponentModel(SeparatorType.PRIMARY_NO_PADDING)
            )
        }
    }
}
