/*
 * Data for the table header row: its items and a background color, which the secondary constructor
 * takes from the app-wide config. A cache key is built once from the class name and item ids,
 * while equality and hashing compare the whole item list and the color.
 */
package valvano.components.headers

import app.evreria.TableItem
import resources.BackgroundColor
import app.config.AppConfigHolder
import valvano.components.model.BaseTestModel

class HeadersTableViewComponentModel2(
    val itemList: MutableList<TableItem>,
    val backgroundColor: BackgroundColor
) : BaseTestModel() {

    // Class name followed by the ids of all items
    private val identity: String

    /**
     * Ids are appended with no separator, e.g. ids a and b give HeadersTableViewComponentModel2ab.
     * The color is not part of the key, and changes to the list after construction do not alter
     * it.
     */
    init {
        val builder = StringBuilder()
        itemList.forEach { builder.append(it.id) }
        identity = "${HeadersTableViewComponentModel2::class.simpleName}$builder"
    }

    constructor(itemList: MutableList<TableItem>) : this(itemList, AppConfigHolder.config.backgroundColor)

    override val cacheKey: String
        get() = identity

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeadersTableViewComponentModel2) {
            return false
        }
        if (itemList != other.itemList) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two fields that equals compares: the list hash times 31, plus the color
        // hash.
        return itemList.hashCode() * 31 + backgroundColor.hashCode()
    }

    override fun toString(): String {
        return "HeadersTableViewComponentModel(itemList=$itemList, backgroundColor=$backgroundColor)"
    }
}
