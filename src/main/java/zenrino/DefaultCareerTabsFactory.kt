package zenrino

/**
 * Default [CareerTabsFactory] that wraps the supplied tab list into a
 * [CareerTabsModel] implementation.
 */
class DefaultCareerTabsFactory : CareerTabsFactory {

    /**
     * The list is wrapped without a copy, so the model shares it with its caller.
     */
    override fun create(tabs: List<CareerTab>): CareerTabs =
        CareerTabsModel(tabs)
}
