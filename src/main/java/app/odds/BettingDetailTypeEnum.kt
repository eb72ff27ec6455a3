package app.odds

/**
 * One betting detail type of an odds menu item (the GraphQL enum listed in the item's types): the
 * odds stage the item is offered for. A value this build does not know maps to UNKNOWN__.
 */
enum class BettingDetailTypeEnum(val rawValue: String) {
    PREMATCH("PREMATCH"),
    LIVE("LIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): BettingDetailTypeEnum =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
