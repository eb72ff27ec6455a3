package zenrino

/**
 * Collects [CareerTab] entries before delegating to a [CareerTabsFactory]
 * to produce the final [CareerTabs] instance.
 */
class CareerTabsBuilder(private val zenriNoModelFactory: CareerTabsFactory) {

    /**
     * The same list is passed to the factory on each build, so tabs added later also show up in
     * models built earlier unless the factory copies it.
     */
    private val tabs = mutableListOf<CareerTab>()

    /**
     * A null tab is skipped without error, which lets callers pass optional tabs straight through.
     */
    fun addTab(tab: CareerTab?) = apply {
        tab?.let { tabs.add(it) }
    }

    fun build(): CareerTabs = zenriNoModelFactory.create(tabs)
}
