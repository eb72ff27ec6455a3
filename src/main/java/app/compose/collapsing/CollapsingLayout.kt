/*
 * Collapses a top section as a nested scrollable child scrolls, using one offset kept in
 * [-topHeight, 0] that shifts the top content up and moves the body with it. A
 * NestedScrollConnection gives upward drags to the top before the child scrolls, and gives
 * downward leftovers to it after the child has scrolled. Fling velocity the child leaves unused
 * restarts a decay animation that keeps moving the same offset. The body sits directly under the
 * top's current edge and is clipped while drawing.
 */
package app.compose.collapsing

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * A scaffold-like layout where the top content collapses as the user scrolls.
 *
 * - [collapsingTop]: content that collapses
 * - [bodyContent]: scrollable content below
 */
@Composable
fun CollapsingLayout(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Keyed on density so fling distances are converted with the current screen density.
    val decaySpec = remember(density) {
        SplineBasedFloatDecayAnimationSpec(density).generateDecayAnimationSpec<Float>()
    }
    var topHeight by remember { mutableFloatStateOf(0f) }
    // 0 means fully expanded and -topHeight means fully collapsed; the top and body offsets both
    // read it.
    var topOffset by remember { mutableFloatStateOf(0f) }
    // Serves as the LaunchedEffect key, so each different velocity restarts the decay; setting the
    // same value again does not.
    var flingVelocity by remember { mutableFloatStateOf(0f) }
    val bodyOffsetAnimatable = remember { Animatable(0f) }

    // Moves the top content by delta within [-topHeight, 0] and reports the consumed part
    fun consumeScroll(delta: Float): Offset {
        val oldOffset = topOffset
        // With topHeight 200, offset -150 and delta -80, the new offset is -200 and the reported
        // consumption is -50.
        val newOffset = (delta + oldOffset).coerceIn(-topHeight, 0f)
        topOffset = newOffset
        return Offset(0f, newOffset - oldOffset)
    }

    // Stops any running decay and restarts from 0, tracking lastValue so only each frame's
    // increment is applied to the offset.
    LaunchedEffect(flingVelocity) {
        var lastValue = 0f
        bodyOffsetAnimatable.stop()
        bodyOffsetAnimatable.snapTo(0f)
        bodyOffsetAnimatable.animateDecay(flingVelocity, decaySpec) {
            // Once the animated distance passes ±topHeight, the decay is stopped and a full
            // ±topHeight step clamps the offset to the nearer end.
            if (value <= topHeight && -topHeight <= value) {
                consumeScroll(value - lastValue)
                lastValue = value
            } else {
                launch { this@animateDecay.stop() }
                consumeScroll(if (value < -topHeight) -topHeight else topHeight)
            }
        }
    }

    val connection = remember {
        object : NestedScrollConnection {
            /**
             * Upward scroll (negative y) collapses the top first; downward scroll, or a fully
             * collapsed top, passes through to the child.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y >= 0f) {
                    Offset.Zero
                } else if (topOffset == -topHeight) {
                    Offset.Zero
                } else {
                    consumeScroll(available.y)
                }

            /**
             * Downward scroll the child could not use, for example at its start, expands the top
             * until the offset reaches 0.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset =
                if (available.y <= 0f) {
                    Offset.Zero
                } else if (topOffset == 0f) {
                    Offset.Zero
                } else {
                    consumeScroll(available.y)
                }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Leftover fling velocity drives the decay in LaunchedEffect.
                flingVelocity = available.y
                return super.onPostFling(consumed, available)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(connection),
    ) {
        Box(
            modifier = Modifier
                .onSizeChanged { size -> topHeight = size.height.toFloat() }
                .offset {
                    IntOffset(
                        x = 0,
                        y = topOffset.roundToInt(),
                    )
                },
        ) {
            collapsingTop()
        }

        Box(
            modifier = Modifier
                .offset {
                    // Places the body at the top's visible bottom edge: topHeight 200 and offset
                    // -50 put it at 150.
                    IntOffset(
                        x = 0,
                        y = (topHeight + topOffset).roundToInt(),
                    )
                }
                .drawWithContent {
                    // Clip the body to the area left below the top content
                    val visibleHeight = size.height - (topHeight + topOffset)
                    // The clip bottom is the body's height minus its own offset, floored at 0.
                    clipRect(
                        right = size.width,
                        bottom = if (visibleHeight > 0f) visibleHeight else 0f,
                    ) {
                        this@drawWithContent.drawContent()
                    }
                },
        ) {
            bodyContent()
        }
    }
}
