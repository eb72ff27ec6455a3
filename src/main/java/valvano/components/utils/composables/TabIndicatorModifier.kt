/*
 * Bridges a tab row's state into a TabIndicatorNode. Compose calls create once to build the node,
 * then calls update when a new element with different values replaces it, copying the same three
 * values. Because this is a data class, equality over these fields decides when update runs, and
 * followContentSize reaches the node as fillWidth.
 */
package valvano.components.utils.composables

import app.attributed.TabPosition
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.ModifierNodeElement
import app.attributed.TabIndicatorNode

/**
 * Modifier element that creates and updates a [TabIndicatorNode] for the selected tab.
 */
internal data class TabIndicatorModifier(
    private val tabPositionsState: State<SnapshotStateList<TabPosition>>,
    private val selectedTabIndex: Int,
    private val followContentSize: Boolean,
) : ModifierNodeElement<TabIndicatorNode>() {

    override fun create(): TabIndicatorNode =
        TabIndicatorNode(
            tabPositionsState = tabPositionsState,
            selectedIndex = selectedTabIndex,
            fillWidth = followContentSize
        )

    override fun update(node: TabIndicatorNode) {
        node.tabPositionsState = tabPositionsState
        node.selectedIndex = selectedTabIndex
        node.fillWidth = followContentSize
    }
}
