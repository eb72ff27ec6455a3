package app.menu.tabs

import nodes.Node2
import nodes.PropertyType

/**
 * Listener that collects and stores the value of tab nodes,
 * indexed both by tab and by value.
 */
class TabDataRegistry : Listener {
    
    private val tabIdToValue = HashMap<String, String?>()
    private val valueToTab = HashMap<String?, Label>()

    /**
     * The component must be a Label; any other type fails the cast with ClassCastException.
     */
    override fun deliver(component: Any, nodeWithData: Node2) {
        storeTabValue(component as Label, nodeWithData)
    }

    /**
     * Stores the tab value from a tab data node.
     * 
     * @param dataType The tab data object
     * @param dataTypeNode The node containing the tab data
     */
    fun storeTabValue(dataType: Label, dataTypeNode: Node2) {
        val value = dataTypeNode.property(PropertyType.VALUE)
        // Keys are the label text, so two tabs with the same text share one entry and the later
        // value wins.
        tabIdToValue[dataType.text()] = value
        // A value seen twice maps to the last tab stored with it.
        valueToTab[value] = dataType
    }

    /**
     * Finds a tab by its value.
     * 
     * @param value The value to search for
     * @return The tab data if found, null otherwise
     */
    fun findTabByValue(value: String?): Label? {
        // A null value finds nothing unless a null key was stored.
        return valueToTab[value]
    }

    /**
     * Gets the value for a specific tab.
     * 
     * @param tab The tab to get the value for
     * @return The tab value, or empty string if not found
     */
    fun getValueForTab(tab: Label): String {
        return tabIdToValue[tab.text()] ?: ""
    }
}
