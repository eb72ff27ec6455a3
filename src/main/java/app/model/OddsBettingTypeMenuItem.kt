package app.model

/**
 * The fields of the GraphQL fragment OddsBettingTypeMenuItem on OddsTypeMenuItem: one betting
 * type and scope of the odds menu and the bookmakers that offer it.
 */
interface OddsBettingTypeMenuItem {
    val bookmakerIds: List<Int?>
    val isActive: Boolean
    val isDefault: Boolean
    val bettingType: String
    val bettingScope: String
}
