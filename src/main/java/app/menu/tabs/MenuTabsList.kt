package app.menu.tabs

/**
 * Holds a copy of the given tabs.
 */
class MenuTabsList(tabs: List<Label>) : ItemsHolder {

    /**
     * Copied into a private list so later changes to the caller's list do not alter the held tabs.
     */
    private val tabs = mutableListOf<Label>().apply {
        addAll(tabs)
    }

    override fun items(): List<Label> {
        return tabs
    }
}
