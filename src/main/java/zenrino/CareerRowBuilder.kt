/*
 * Gathers eleven row fields through chained setters and hands them all to the factory in one call
 * on build. Fields never set keep null or false. Build does not reset them, so later builds reuse
 * earlier values.
 */
package zenrino

import app.model6.StatType

/**
 * Builder for constructing [CareerRowModel] instances via the factory.
 *
 * All values are optional and unset by default.
 */
class CareerRowBuilder(private val zenriNoRowModelFactory: CareerRowFactory) {

    /**
     * Passing null to a setter clears a value set earlier.
     */
    private var headline: String? = null
    private var subtitle: String? = null
    private var clubName: String? = null
    private var seasonLabel: String? = null
    private var statValue: String? = null
    private var rowTitle: String? = null
    private var rowValue: String? = null
    private var statType: StatType? = null
    /**
     * Flags default to false rather than null.
     */
    private var highlighted: Boolean = false
    private var showDivider: Boolean = false
    private var showBadge: Boolean = false

    /**
     * Each setter returns this builder via apply, so calls chain in any order.
     */
    fun setHeadline(headline: String?) = apply { this.headline = headline }
    fun setSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }
    fun setClubName(clubName: String?) = apply { this.clubName = clubName }
    fun setSeasonLabel(seasonLabel: String?) = apply { this.seasonLabel = seasonLabel }
    fun setStatValue(statValue: String?) = apply { this.statValue = statValue }
    fun setRowTitle(rowTitle: String?) = apply { this.rowTitle = rowTitle }
    fun setRowValue(rowValue: String?) = apply { this.rowValue = rowValue }
    fun setStatType(statType: StatType?) = apply { this.statType = statType }
    fun setHighlighted(highlighted: Boolean) = apply { this.highlighted = highlighted }
    fun setShowDivider(showDivider: Boolean) = apply { this.showDivider = showDivider }
    fun setShowBadge(showBadge: Boolean) = apply { this.showBadge = showBadge }

    /**
     * Arguments go to the factory by position, so their order must match create's parameters.
     */
    fun build(): CareerRowModel = zenriNoRowModelFactory.create(
        headline, subtitle, clubName, seasonLabel,
        statValue, rowTitle, rowValue, statType,
        highlighted, showDivider, showBadge
    )
}
