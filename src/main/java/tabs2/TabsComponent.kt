/*
 * Draws a horizontally scrolling row of tabs through a caller-supplied composable and keeps the
 * active tab centred on screen. The active tab's layout callback stores the x of its centre in a
 * float state. A LaunchedEffect keyed on that value then animates the scroll so the centre sits at
 * half the screen width. Each item receives its index, its model and a modifier with start
 * padding, and the active tab's modifier also carries the position tracker.
 */
package tabs2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration

import eu.ralravik.multiplatform.components.tabs.TabsItemComponentModel

import kotlin.math.roundToInt

import app.text.links.horizontalFadingEdge

import ui.theme.LsTheme

import utils.dpToPx

@Composable
fun TabsComponent(
    items: List<TabsItemComponentModel>,
    itemComponent: @Composable (Int, TabsItemComponentModel, Modifier) -> Unit,
    color: Long,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current
    // Half of the screen width; the active tab is scrolled so that its center lands there
    val center: Float = remember(configuration) { dpToPx(configuration.screenWidthDp) * 0.5f }
    // Horizontal center of the active tab inside the row
    val offset = remember { mutableFloatStateOf(0f) }
    // These two local functions are the only reads and writes of offset. Reading it during
    // composition makes the row recompose whenever layout stores a new centre.
    fun getScrollPosition(): Float {
        return offset.floatValue
    }
    fun setScrollPosition(newScrollPosition: Float) {
        offset.floatValue = newScrollPosition
    }

    Row(
        modifier = modifier
            .horizontalFadingEdge(scrollState, 48f, Color(color))
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Together with each item's start padding, the outer spacers keep the first and last tabs
        // away from the faded edges.
        Spacer(modifier = Modifier.width(LsTheme.spacings.s))
        items.forEachIndexed { index, item ->
            if (item.isActive) {
                // Keyed on the stored offset, so this runs again once layout stores the tab's
                // position and whenever that position later changes.
                LaunchedEffect(getScrollPosition()) {
                    // Example: with center at 540 px and the active tab centred at 900 px, the
                    // target is 360, which puts the tab mid-screen. A negative target near the
                    // start is clamped to 0 by the scroll state.
                    scrollState.animateScrollTo((getScrollPosition() - center).roundToInt())
                }
            }
            itemComponent(
                index,
                item,
                Modifier
                    .padding(start = LsTheme.spacings.s)
                    .then(
                        if (item.isActive) {
                            Modifier.onGloballyPositioned {
                                // Adding half the measured width to the left edge makes the stored
                                // value the tab's centre, which is the point compared against
                                // center.
                                setScrollPosition(it.positionInParent().x + it.size.width * 0.5f)
                            }
                        } else {
                            Modifier
                        }
                    )
            )
        }
        Spacer(modifier = Modifier.width(LsTheme.spacings.m))
    }
}
