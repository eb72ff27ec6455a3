/*
 * Lets a lazy list keep moving after its own fling ends. A nested scroll connection stores the
 * vertical velocity the list left unconsumed, and an effect keyed on that value runs a spline
 * decay that feeds each frame's change back into the list while no user scroll is in progress.
 */
package app.compose.collapsing

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch

@Composable
fun LazyColumnPaging(
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit
) {
    val density = LocalDensity.current
    // Spline decay depends on screen density, so the spec is rebuilt only when density changes.
    val decaySpec = remember(density) { SplineBasedFloatDecayAnimationSpec(density).generateDecayAnimationSpec<Float>() }
    val scrollState = rememberLazyListState()
    // Holds a velocity, not an offset, and writing a new value restarts the effect below.
    var scrollOffset by remember { mutableFloatStateOf(0f) }
    val animatable = remember { Animatable(0f) }

    // Remembers the remaining fling velocity after the list has consumed its part
    val lazyColumnContent = remember {
        object : NestedScrollConnection {
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Only the y part is kept because the column scrolls vertically; zero leftover
                // gives a decay with no movement.
                scrollOffset = available.y
                return super.onPostFling(consumed, available)
            }
        }
    }

    // Continues scrolling the list with a decay animation started from that velocity
    LaunchedEffect(scrollOffset) {
        var lastValue = 0f
        // Stopping and snapping to zero makes each run start from rest, so value measures distance
        // in this run only, matching lastValue starting at 0.
        animatable.stop()
        animatable.snapTo(0f)
        animatable.animateDecay(scrollOffset, decaySpec) {
            if (!scrollState.isScrollInProgress) {
                launch {
                    // Delta is the distance since the previous frame; values 0, 12 and 30 give
                    // scrolls of -12, then -18.
                    val delta = value - lastValue
                    scrollState.scrollBy(-delta)
                    lastValue = value
                }
            }
        }
    }

    LazyColumn(
        modifier = modifier
            .nestedScroll(lazyColumnContent)
            .fillMaxSize(),
        state = scrollState,
        content = content
    )
}
