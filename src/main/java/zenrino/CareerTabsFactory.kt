package zenrino

/**
 * Makes the career tabs from the tabs a [CareerTabsBuilder] collected.
 */
interface CareerTabsFactory {
    fun create(tabs: List<CareerTab>): CareerTabs
}
