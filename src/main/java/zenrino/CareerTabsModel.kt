package zenrino

/**
 * Model holding the list of career tabs.
 */
class CareerTabsModel(
    override val tabs: List<CareerTab>
) : CareerTabs
