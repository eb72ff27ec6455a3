/*
 * Turns a node tree into a TabDataSource: set the root, the menu resolver and the row factories,
 * then call build. Build walks the root's direct children. A GROUP becomes a tab keyed by its
 * TAB_ID property, holding rows from its TABLE children. A top-level TABLE becomes a tab under an
 * empty key. A MENU is resolved into the menu, and other types are skipped.
 */
package app.detail.tabdata

import app.menu.tabs.ItemsHolder
import app.menu.tabs.Resolver
import binding.MenuItemBinder
import nodes.Node2
import nodes.NodeType
import nodes.PropertyType

class TabDataBuilder {

    private var rootNode: Node2? = null
    private val rowModelFactories = hashMapOf<NodeType, RowModelFactory>()
    private val typeHandlers = hashMapOf<NodeType, Any>()
    private var menuFactory: Resolver? = null

    fun withRowModelFactory(
        type: NodeType,
        rowModelFactory: RowModelFactory,
    ) = this.also {
        rowModelFactories[type] = rowModelFactory
    }

    fun withRootNode(
        root: Node2?,
    ) = this.also {
        this.rootNode = root
    }

    fun withMenuFactory(
        menuFactory: Resolver,
    ) = this.also {
        this.menuFactory = menuFactory
    }

    /**
     * Appends one row per direct child whose type has a registered factory, in child order; other
     * children add nothing.
     */
    private fun Node2.collectRows(
        rows: MutableList<Any>,
    ) {
        childCount().let { i ->
            for (index in 0 until i) {
                val node: Node2 = childAt(index)
                MenuItemBinder.bind(typeHandlers[node.type])
                rowModelFactories[node.type]?.let { factory ->
                    rows.add(factory.convert(node))
                }
            }
        }
    }

    fun build(): TabDataSource {
        var menuItem: ItemsHolder? = null
        val tabs = hashMapOf<String?, MutableList<Any>>()
        rootNode?.childCount().let { size ->
            for (index in 0 until (size ?: 0)) {
                val child = checkNotNull(rootNode).childAt(index)
                when (child.type) {
                    NodeType.GROUP -> {
                        val tabName = child.property(PropertyType.TAB_ID)
                        val children = mutableListOf<Any>().also {
                            // A later group with the same TAB_ID replaces the earlier group's list
                            // in the map.
                            tabs[tabName] = it
                        }
                        for (groupIndex in 0 until child.childCount()) {
                            val innerChild = child.childAt(groupIndex)
                            if (innerChild.type == NodeType.TABLE) {
                                innerChild.collectRows(children)
                            }
                        }
                    }
                    NodeType.MENU -> {
                        // Throws if a MENU child is met before withMenuFactory was called; with
                        // several MENU children the last one wins.
                        menuItem = checkNotNull(menuFactory).resolve(child)
                    }
                    NodeType.TABLE -> {
                        val tabName = ""
                        val children = mutableListOf<Any>().also {
                            // Several top-level TABLE children each overwrite the empty-key entry,
                            // so only the last one's rows survive.
                            tabs[tabName] = it
                        }
                        child.collectRows(children)
                    }
                    else -> {}
                }
            }
        }
        return TabData(
            dataListByTabId = tabs,
            menu = menuItem
        )
    }
}
