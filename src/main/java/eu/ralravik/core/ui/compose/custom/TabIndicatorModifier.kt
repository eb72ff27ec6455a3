package eu.ralravik.core.ui.compose.custom

import androidx.compose.runtime.State
import androidx.compose.ui.node.ModifierNodeElement
import tabs3.TabIndicatorModifier as TabIndicatorModifierNode
import tabs3.TabPosition

/** Modifier element that keeps a [TabIndicatorModifierNode] updated with the tab positions, the selected tab and the content-size mode. */
private data class TabIndicatorModifier(
    private val tabPositionsState: State<List<TabPosition>>,
    private val selectedTabIndex: Int,
    private val followContentSize: Boolean,
) : ModifierNodeElement<TabIndicatorModifierNode>() {

    override fun create(): TabIndicatorModifierNode = TabIndicatorModifierNode(
        tabPositionsState,
        selectedTabIndex,
        followContentSize,
    )

    /**
     * Runs when a new element differs from the previous one, comparing all three data-class
     * fields, and reuses the existing node.
     */
    override fun update(node: TabIndicatorModifierNode) {
        node.tabPositionsState = tabPositionsState
        node.selectedIndex = selectedTabIndex
        node.useContentWidth = followContentSize
    }
}
