package app.sport

/**
 * What a [SportModule] may build on: the modules of the three tiers. A sport's primary module sets
 * the sport itself, so secondary and tertiary modules name it among their dependencies together
 * with the common module of their own tier.
 */
class ModuleDependencies {
    private val primary = PrimaryModules()
    private val secondary = SecondaryModules()
    private val tertiary = TertiaryModules()

    /** One primary module per sport, plus the common one every build starts with. */
    fun index(): PrimaryModules = primary

    /** Secondary (duel) modules and their common module. */
    fun text(): SecondaryModules = secondary

    /** Tertiary (no-duel: races, tournaments) modules and their common module. */
    fun tertiary(): TertiaryModules = tertiary
}
