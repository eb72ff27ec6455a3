/*
 * Draws one tertiary tab as a rounded box, with its title centred over a click area of the same
 * size. The tab's width follows the title's intrinsic width plus its padding. Its height is the
 * title's height, but never less than 28dp. Tapping an inactive tab calls onTabSelected with its
 * tabId, and the active tab does nothing when tapped.
 */
package tabs.tertiary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import components.utils.extensions.testTag
import valvano.components.model.colorResource

@Composable
fun TabsTertiaryItemComponent(
    model: TabsTertiaryItemComponentModel,
    onTabSelected: (tabId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before the background, so the fill and the click box's ripple are both cut to
    // 8dp rounded corners. The intrinsic size modifiers let the fill-max click box match the title
    // instead of stretching the tab.
    Box(
        modifier = modifier
            .testTag(model)
            .heightIn(min = 28.dp)
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max)
            .clip(RoundedCornerShape(8.dp))
            .background(model.backgroundColor.colorResource()),
        contentAlignment = Alignment.Center
    ) {
        // Click area behind the title; the active tab is not clickable.
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight()
                .clickable(enabled = !model.isActive) { onTabSelected(model.tabId) }
        )
        // The title is declared after the click box so it draws on top. A title wider than the
        // tab's constraints is cut to one line ending in an ellipsis.
        AttributedText(
                model.title,
                modifier = Modifier.padding(8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
    }
}
