/*
 * Builds one Label per child of a menu node, in child order, through the LabelFactory, and wraps
 * the labels in a MenuTabsList.
 */
package app.menu.tabs

import nodes.Node2

/**
 * Maps the children of a menu node to tabs.
 */
class MenuTabsMapper(private val tabFactory: LabelFactory) : Resolver {

    override fun resolve(menuNode: Node2): ItemsHolder {
        val tabItems = mutableListOf<Label>()
        // A node with no children yields an empty holder.
        for (i in 0..<menuNode.childCount()) {
            val tabNode = menuNode.childAt(i)
            val tab = tabFactory.create(tabNode)
            tabItems.add(tab)
        }

        return MenuTabsList(tabItems)
    }
}
