/*
 * Holds a list of developer option rows and compares them by value, so two models with equal
 * entity lists are equal and hash alike. Each Entity pairs a layout item with its disabled flag,
 * selected index and optional switch state, and compares and hashes by all four fields.
 */
package app.developer2

class DeveloperOptionsListModel(
    val entities: List<Entity>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeveloperOptionsListModel) return false

        if (entities != other.entities) return false

        return true
    }

    override fun hashCode(): Int {
        return entities.hashCode()
    }

    override fun toString(): String {
        return "DeveloperOptionsListModel(entities=$entities)"
    }

    /**
     * switchIsOn stays null for rows without a switch; equals treats null as its own value, and
     * hashCode hashes it as 0.
     */
    class Entity(
        val layout: DeveloperOptions.DeveloperItem,
        val disabled: Boolean,
        val selected: Int = 0,
        val switchIsOn: Boolean? = null,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entity) return false

            if (layout != other.layout) return false
            if (disabled != other.disabled) return false
            if (selected != other.selected) return false
            if (switchIsOn != other.switchIsOn) return false

            return true
        }

        override fun hashCode(): Int {
            var result = layout.hashCode()
            result = 31 * result + disabled.hashCode()
            result = 31 * result + selected.hashCode()
            result = 31 * result + (switchIsOn?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Entity(layout=$layout, disabled=$disabled, selected=$selected, switchIsOn=$switchIsOn)"
        }
    }
}
