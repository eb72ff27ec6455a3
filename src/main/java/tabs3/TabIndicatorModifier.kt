/*
 * Lays out a tab indicator under the selected tab and animates its width and left offset when the
 * selection or tab layout changes. Each measure pass reads the selected TabPosition and stores its
 * left edge and its width, which is the full or content width depending on useContentWidth. From
 * the next pass on, an Animatable runs in the node's coroutine scope from the stored value to the
 * new one. The child is measured at the animated width and placed at the animated offset.
 */
package tabs3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

internal class TabIndicatorModifier(
    var tabPositionsState: State<List<TabPosition>>,
    var selectedIndex: Int,
    var useContentWidth: Boolean
) : Modifier.Node(), LayoutModifierNode {
    private var currentTabWidth: Dp? = null
    private var currentTabPosition: Dp? = null
    private var indicatorOffsetAnimatable: Animatable<Dp, AnimationVector1D>? = null
    private var indicatorWidthAnimatable: Animatable<Dp, AnimationVector1D>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // With no tab positions yet, the indicator is laid out at zero size and the stored width
        // and offset stay unchanged.
        if (tabPositionsState.value.isEmpty()) {
            return layout(0, 0) {}
        }

        val currentTabPosition = tabPositionsState.value[selectedIndex]
        val previousTabWidth = currentTabWidth
        val targetTabWidth = if (useContentWidth) currentTabPosition.contentWidth else currentTabPosition.width
        currentTabWidth = targetTabWidth
        // The first pass has no previous width, so no animatable is created and the raw target
        // width is used. The animatable appears on a later pass, starting at the previous width.
        if (previousTabWidth != null) {
            val widthAnimatable = indicatorWidthAnimatable ?: Animatable(previousTabWidth, Dp.VectorConverter).also {
                indicatorWidthAnimatable = it
            }
            // Launching only when the target changes keeps repeated measure passes for the same
            // tab from restarting a running animation.
            if (targetTabWidth != widthAnimatable.targetValue) {
                coroutineScope.launch {
                    widthAnimatable.animateTo(targetTabWidth, PrimaryScrollableTabRow.tabIndicatorFadeSpec)
                }
            }
        }

        val currentTabOffset = currentTabPosition.left
        val previousTabOffset = this@TabIndicatorModifier.currentTabPosition
        this@TabIndicatorModifier.currentTabPosition = currentTabOffset
        if (previousTabOffset != null) {
            val offsetAnimatable =
                indicatorOffsetAnimatable ?: Animatable(previousTabOffset, Dp.VectorConverter).also {
                    indicatorOffsetAnimatable = it
                }
            if (currentTabOffset != offsetAnimatable.targetValue) {
                coroutineScope.launch {
                    offsetAnimatable.animateTo(currentTabOffset, PrimaryScrollableTabRow.tabIndicatorFadeSpec)
                }
            }
        }

        val indicatorOffset = indicatorOffsetAnimatable?.value ?: currentTabOffset
        val indicatorWidth = indicatorWidthAnimatable?.value ?: targetTabWidth

        // Setting both min and max width to the indicator width forces the child to exactly that
        // width, while the height constraints pass through unchanged.
        val placeable = measurable.measure(
            constraints.copy(minWidth = indicatorWidth.roundToPx(), maxWidth = indicatorWidth.roundToPx())
        )
        return layout(placeable.width, placeable.height) {
            // Place the indicator at left
            placeable.place(indicatorOffset.roundToPx(), 0)
        }
    }
}
