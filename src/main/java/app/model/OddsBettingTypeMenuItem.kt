package app.model

/**
 * The fields of the GraphQL fragment OddsBettingTypeMenuItem on OddsTypeMenuItem: one betting
 * type and scope of the odds menu and the bookmakers that offer it.
 */
interface OddsBettingTypeMenuItem : Settings2 {
    val bookmakerIds: List<Int?>
    val isActive: Boolean
    override val isDefault: Boolean
    val bettingType: String
    val bettingScope: String

    override fun isEnabled(): Boolean = isActive

    override fun getOptions(): List<*> = bookmakerIds

    override fun getKey(): String = bettingType

    override fun getTitle(): String = bettingScope
}
