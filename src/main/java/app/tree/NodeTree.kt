package app.tree

import app.detail.tabdata.RowModelFactory
import app.detail.tabdata.TabDataBuilder
import app.detail.tabdata.TabDataSource
import app.menu.tabs.Label
import app.menu.tabs.MenuTabsMapper
import app.menu.tabs.TabDataRegistry
import app.menu.tabs.TabNodeFactory
import nodes.Node2

/**
 * Adapts a root node and row setups into a TabDataSource; every call is forwarded to the built
 * tree, and tab lookups go through the shared registry.
 */
class NodeTree(
    rootNode: Node2?,
    rows: List<RowSetup>,
    nodeModelFactory: RowModelFactory,
) : TabDataSource {
    val tree: TabDataSource
    val collector = TabDataRegistry()
    init {
        val builder = TabDataBuilder()
        builder.withRootNode(rootNode)
            .withMenuFactory(MenuTabsMapper(TabNodeFactory(collector)))
        rows.forEach {
            // Rows without a node type get no row model factory registered.
            it.nodeType?.let { nodeType ->
                builder.withRowModelFactory(nodeType, nodeModelFactory)
            }
        }

        tree = builder.build()
    }

    override fun getSection() = tree.getSection()

    override fun loadItems(tab: Label): List<*>? = tree.loadItems(tab)

    fun findTab(title: String): Label? {
        return collector.findTabByValue(title)
    }

    /**
     * Returns the registered value for a tab, which is the reverse of findTab.
     */
    fun tabKey(tab: Label): String {
        return collector.getValueForTab(tab)
    }
}
