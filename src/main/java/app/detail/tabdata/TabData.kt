/*
 * Serves prebuilt rows per tab key plus an optional menu.
 */
package app.detail.tabdata

import app.menu.tabs.ItemsHolder
import app.menu.tabs.Label

class TabData(
    private val dataListByTabId: Map<out String?, List<Any>>,
    private val menu: ItemsHolder?,
) : TabDataSource {
    override fun getSection(): ItemsHolder? = menu

    override fun loadItems(label: Label?): List<Any>? {
        // Null label: the only group if exactly one exists, else an empty list; a label whose text
        // matches no key yields null.
        return if (label == null) {
            if (dataListByTabId.size == 1) {
                dataListByTabId.values.first()
            } else {
                mutableListOf()
            }
        } else {
            dataListByTabId[label.text()]
        }
    }
}
