/*
 * Renders a horizontally scrolling row of tabs and animates the scroll so the active tab's center
 * sits at the middle of the screen. Only the active tab gets a position callback, which stores its
 * center x in childX. A LaunchedEffect keyed on childX then scrolls by the gap between that center
 * and half the screen width.
 */
package app.attributed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import valvano.components.model.TabIsActive
import utils.dpToPx
import components.utils.extensions.horizontalFadingEdge
import valvano.components.model.colorResource
import resources.BackgroundColor
import kotlin.math.roundToInt

@Composable
fun <T : TabIsActive> SimpleTabsRow(
    items: List<T>,
    itemComponent: @Composable (Int, T, Modifier) -> Unit,
    backgroundColor: BackgroundColor,
    modifier: Modifier = Modifier
) {

    val state = rememberScrollState()

    val context = LocalConfiguration.current

    // Half the screen width is passed through dpToPx and recomputed only when the configuration
    // object changes.
    val parentX = remember(context) {
        dpToPx(context.screenWidthDp) * 0.5f
    }

    // Saved across recreation, so the last known center is kept until the active tab is laid out
    // again.
    var childX by rememberSaveable(Unit) {
        mutableFloatStateOf(0f)
    }

    val color = colorResource(backgroundColor)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .horizontalFadingEdge(state, 48.dp, colorAlpha = color)
            .horizontalScroll(state, enabled = true)
    ) {

        Spacer(Modifier.width(8.dp))

        items.forEachIndexed { index, item ->
            if (item.isActive) {
                // Scroll so that the selected tab's center lines up with the middle of the screen
                LaunchedEffect(childX) {
                    state.animateScrollTo(value = (childX - parentX).roundToInt())
                }
            }

            val extraModifier = when {
                item.isActive -> Modifier.onGloballyPositioned {
                    // The stored value is the tab's center: its left edge in the row's unscrolled
                    // content plus half its width.
                    childX = it.positionInParent().x + it.size.width * 0.5f
                }

                else -> Modifier
            }

            val tabModifier = Modifier.padding(
                start = 8.dp
            ).then(extraModifier)

            itemComponent(index, item, tabModifier)
        }

        Spacer(Modifier.width(16.dp))

    }

}
