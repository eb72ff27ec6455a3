/*
 * Collects action bar items in a map keyed by slot index, and callers read the result back through
 * getItems. The fixed adders build each item with its id equal to its key. They resolve icons from
 * the current AppConfigHolder configuration at the moment each adder runs, so the items reflect
 * whichever configuration was active then. addItem and addSubSectionWithIcon accept any index with
 * any item.
 */
package actionbar

import app.config.AppConfigHolder
import icons.ChevronIcon

class ActionBarBuilder {

    /**
     * Keys are slot indexes, so a second item added under an index already in use replaces the
     * first.
     */
    private val items = mutableMapOf<Int, ActionBarItem>()

    /**
     * Does not check that index matches the item's own id, and returns the builder for chaining.
     */
    fun addItem(index: Int, actionBarItem: ActionBarItem) = apply {
        items[index] = actionBarItem
    }

    fun addMainSection(title: String) {
        // Uses 9 as both key and id, so calling this twice keeps only the later title.
        addItem(9, ActionBarItem.MainSection(position = ActionBarItemPosition.LEFT, visible = true, title = title, id = 9))
    }

    fun addLeftButton() = apply {
        addItem(5, ActionBarItem.Button(position = ActionBarItemPosition.LEFT, visible = true, icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().leftButtonIcon()), id = 5))
    }

    fun addRightButton() = apply {
        addItem(4, ActionBarItem.Button(position = ActionBarItemPosition.RIGHT, visible = true, icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().rightButtonIcon()), id = 4))
    }

    // Trailing Button schema
    fun addTrailingButton() {
        addItem(11, ActionBarItem.Button(position = ActionBarItemPosition.RIGHT, visible = true, icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().trailingButtonIcon()), id = 11))
    }

    // Sub Section with Icon schema
    fun addSubSectionWithIcon(index: Int, actionBarItem: ActionBarItem.SubSectionWithIcon) = addItem(index, actionBarItem)

    // Right side buttons
    fun addRightButtons() {
        // The view-mode button starts hidden while the search button starts visible, and each
        // carries a second icon for its selected state.
        addItem(
            15,
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = false,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().viewModeIcon()),
                id = 15,
                selectedIcon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().viewModeSelectedIcon())
            )
        )
        addItem(
            14,
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().searchIcon()),
                id = 14,
                selectedIcon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().searchSelectedIcon())
            )
        )
    }

    /**
     * Returns a read-only copy, so items added to the builder later do not show up in a map
     * already handed out.
     */
    fun getItems() = items.toMap()
}
