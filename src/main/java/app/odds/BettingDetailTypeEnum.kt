package app.odds

/**
 * One betting detail type of an odds menu item (the GraphQL enum listed in the item's types),
 * kept as the raw name the server sends.
 */
data class BettingDetailTypeEnum(val rawValue: String)
