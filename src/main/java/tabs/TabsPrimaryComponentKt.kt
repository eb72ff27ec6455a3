/*
 * Draws a loading placeholder for a primary tab strip. A full-width column puts one separator
 * divider above and one below a horizontal row of placeholder tabs. The row draws count item
 * skeletons 16 dp apart, and only the first is shown as selected.
 */
package tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dividers.DividersSeparatorComponent
import divider.DividerStyle
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

/**
 * count sets how many placeholder tabs appear; with zero or a negative count, repeat runs no times
 * and only the two dividers remain.
 */
@Composable
fun TabsPrimaryComponentLoadingSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 3,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
        // wrapContentWidth with unbounded lets the row measure wider than the column, so a large
        // count overflows instead of squeezing the tabs; the padding adds 14 dp at the start and
        // 18 dp above and below.
        Row(
            modifier = Modifier
                .wrapContentWidth(unbounded = true)
                .padding(start = 14.dp)
                .padding(vertical = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
        ) {
            // Only the first placeholder tab is drawn as selected
            repeat(count) { index ->
                TabsPrimaryItemComponentLoadingSkeleton(
                    selected = index == 0
                )
            }
        }
        DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
    }
}
