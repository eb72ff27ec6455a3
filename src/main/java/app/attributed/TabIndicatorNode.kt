/*
 * A layout modifier node that sizes the child to the selected tab's width, or to its content width
 * when fillWidth is set, and places it at that tab's left edge. The first measure stores these
 * targets and uses them directly. Later measures lazily create Animatables from those stored
 * values and launch animations toward each new target in the node's coroutine scope. Because
 * measure reads the Animatables' current values, the indicator is measured again on each animation
 * frame.
 */
package app.attributed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.launch

internal class TabIndicatorNode(
    var tabPositionsState: State<List<TabPosition>>,
    var selectedIndex: Int,
    var fillWidth: Boolean
) : Modifier.Node(), LayoutModifierNode {
    /**
     * Set once on the first measure and used only as the starting value of the offset Animatable.
     */
    private var targetOffset: Dp? = null
    private var targetWidth: Dp? = null
    private var offsetAnimatable: Animatable<Dp, AnimationVector1D>? = null
    private var widthAnimatable: Animatable<Dp, AnimationVector1D>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // With no tab positions, the node lays out at zero size and never measures or places the
        // child. Otherwise selectedIndex must be inside the list.
        if (tabPositionsState.value.isEmpty()) {
            return layout(0, 0) {}
        }
        val newTargetOffset =
            if (fillWidth) {
                tabPositionsState.value[selectedIndex].contentWidth
            } else {
                tabPositionsState.value[selectedIndex].width
            }
        val initialWidth = targetWidth
        if (initialWidth != null) {
            // The animatable is created lazily, starting from the first measured width
            val currentTargetWidth = widthAnimatable
                ?: Animatable(initialWidth, Dp.VectorConverter).also { widthAnimatable = it }
            // An animation is launched only when the target changes. A new animateTo interrupts
            // one still running. For example, a jump from an 80dp width to 120dp creates
            // Animatable(80dp), which then runs toward 120dp.
            if (currentTargetWidth.targetValue != newTargetOffset) {
                coroutineScope.launch {
                    currentTargetWidth.animateTo(newTargetOffset, animationSpec = indicatorAnimationSpec())
                }
            }
        } else {
            targetWidth = newTargetOffset
        }

        val newOffset = tabPositionsState.value[selectedIndex].left
        val initialOffset = targetOffset
        if (initialOffset != null) {
            val currentTargetOffset = offsetAnimatable
                ?: Animatable(initialOffset, Dp.VectorConverter).also { offsetAnimatable = it }
            if (currentTargetOffset.targetValue != newOffset) {
                coroutineScope.launch {
                    currentTargetOffset.animateTo(newOffset, animationSpec = indicatorAnimationSpec())
                }
            }
        } else {
            targetOffset = newOffset
        }

        var offset = newOffset
        offsetAnimatable?.let {
            offset = it.value
        }
        // Before any Animatable exists, as on the first measure, the raw target is used.
        var width = newTargetOffset
        widthAnimatable?.let {
            width = it.value
        }

        // Fixing both minimum and maximum width forces the child to exactly the current animated
        // width, while the height constraints stay as given.
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = width.roundToPx(),
                maxWidth = width.roundToPx()
            )
        )

        val placeOffset = offset
        return layout(placeable.width, placeable.height) {
            // Only x moves: the child is placed at the animated left offset with y fixed at 0, and
            // the node takes the child's measured size.
            placeable.place(placeOffset.roundToPx(), 0)
        }
    }
}
