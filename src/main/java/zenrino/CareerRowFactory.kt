package zenrino

import app.model6.StatType

/**
 * Makes a career row from the values a [CareerRowBuilder] collected, in the builder's order.
 */
interface CareerRowFactory {
    fun create(
        headline: String?,
        subtitle: String?,
        clubName: String?,
        seasonLabel: String?,
        statValue: String?,
        rowTitle: String?,
        rowValue: String?,
        statType: StatType?,
        highlighted: Boolean,
        showDivider: Boolean,
        showBadge: Boolean
    ): CareerRowModel
}
