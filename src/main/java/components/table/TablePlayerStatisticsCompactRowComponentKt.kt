/*
 * Draws a compact, clickable player statistics row: a fixed 24dp line with the label, an optional
 * icon and value cells, and an optional secondary text under it. The click handler forwards the
 * participant id from the model configuration to onPlayerRowClick. The theme supplies all spacing,
 * colors and typography.
 */
package components.table

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.table.playerStatistics.TablePlayerStatisticsCompactRowComponentModel
import resources.toDrawableRes
import app.text.links.withComponentTestTag as testTag
import app.ui.util.toGravity as toTextAlign
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import ui.theme.LsTheme as AppTheme
import app.table.TableValueComponent

@Composable
internal fun TablePlayerStatisticsCompactRowComponent(
    model: TablePlayerStatisticsCompactRowComponentModel,
    modifier: Modifier = Modifier,
    onPlayerRowClick: (String) -> Unit
) {

    Column(
        modifier = modifier
            .clickable {
                // Clicks stay enabled but do nothing when the configuration or its participantId
                // is null.
                model.configuration?.participantId?.let {
                    onPlayerRowClick(it)
                }
            }
            .fillMaxWidth()
            .testTag(model),
    ) {
        // The line has start padding only, so the last value cell sits flush with the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(start = AppTheme.spacing.horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the label take all width left after the spacer, icon and values,
            // which pushes them to the right end.
            Text(
                modifier = Modifier.weight(1f),
                text = model.text,
                color = AppTheme.colors.text.primary,
                textAlign = model.textAlignment.toTextAlign(),
                style = AppTheme.typography.body.regular,
            )

            Spacer(
                modifier = Modifier.width(AppTheme.spacing.columnGap)
            )

            // When an icon is set, Color.Unspecified keeps the drawable's own colors, and the null
            // description marks it as decorative for accessibility.
            model.icon?.let {
                Icon(
                    modifier = Modifier
                        .size(AppTheme.spacing.iconSize),
                    painter = painterResource(it.resourceId()),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
            }
            // Only TableValueComponentModel entries are drawn, in list order, and any other type
            // in rightContent is skipped; for example, three entries with one of another type give
            // two cells.
            model.rightContent.filterIsInstance<TableValueComponentModel>().forEach { component ->
                TableValueComponent(
                    model = component,
                )
            }
        }
        // Unlike the line above, this text is padded on both sides and is not held to the 24dp
        // height.
        model.bottomContent?.let { secondary ->
            Text(
                text = secondary,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.horizontalPadding),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.body.regular
            )
        }
    }
}
