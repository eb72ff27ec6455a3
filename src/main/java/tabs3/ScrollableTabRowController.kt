package tabs3

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollableTabRowController(private val scrollState: ScrollState, private val coroutineScope: CoroutineScope) {
    private var selectedTabIndex: Int? = null

    /**
     * Calculates the scroll offset that centers the given tab, clamped to the scrollable range.
     * @param tab the tab to scroll to
     * @return the scroll offset for the tab
     */
    fun calculateTabOffset(tab: TabPosition, density: Density, edgeOffset: Int, tabPositions: List<TabPosition>): Int {
        // tabPositions must not be empty, since last() throws on an empty list. The content width
        // is the right edge of the last tab plus the edge padding, in px.
        val totalContainerWidth = with(density) { tabPositions.last().right.roundToPx() } + edgeOffset
        // Content width minus the maximum scroll value gives the visible viewport width.
        val totalScrollableWidth = (totalContainerWidth - scrollState.maxValue)
        val tabOffset = with(density) { tab.left.roundToPx() }
        val scrollerCenter = totalScrollableWidth / 2
        val tabWidth = with(density) { tab.width.roundToPx() }
        // Shift so the tab's middle sits at the viewport's middle. Example: viewport 400, tab left
        // 500, width 100 gives 500 - (200 - 50) = 350.
        val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)

        // How much space we have to scroll. Note that “availableSpace” might be negative.
        val availableSpace = totalContainerWidth - totalScrollableWidth

        val lowerBound = 0
        val upperBound = availableSpace.coerceAtLeast(0)
        // How far we can scroll, in total.
        val maxScrollDistance = upperBound - lowerBound

        // Tabs near either end cannot be centred. An offset below 0 or past the scrollable range
        // snaps to that edge.
        return centeredTabOffset.coerceIn(minimumValue = 0, maximumValue = maxScrollDistance)
    }

    fun scrollToTab(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTabIndex: Int
    ) {
        // Repeated calls with the same index do nothing, even if the tab positions have changed.
        if ((this.selectedTabIndex == null) || (this.selectedTabIndex != selectedTabIndex)) {
            // The index is recorded before lookup. An out-of-range index is remembered and returns
            // without scrolling until a different index arrives.
            this.selectedTabIndex = selectedTabIndex
            val selectedTab = tabPositions.getOrNull(selectedTabIndex)

            // Animate if the new tab is different from the old tab
            val targetOffset = selectedTab?.let { calculateTabOffset(it, density, edgeOffset, tabPositions) } ?: return

            // No animation is launched when the scroll position is already at the target.
            if (scrollState.value != targetOffset) {
                coroutineScope.launch {
                    scrollState.animateScrollTo(
                        targetOffset,
                        animationSpec = PrimaryScrollableTabRow.tabIndicatorAnimationSpec,
                    )
                }
            }
        }
    }
}
