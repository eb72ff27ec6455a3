/*
 * Holds the inputs that JallaNixComponentMapper reads to choose and fill a notice component.
 */
package app.events2

data class JallaNixModel(
        val hasOdds: Boolean,
        val jallaNixType: JallaNixType,
        val jallaNixSentence: String?,
        val jallaNixTitles: List<String>?,
        val jallaNixBody: String?,
        val jallaNixUrl: String?,
        val placementType: AffIdResult?,
        val isDuel: Boolean
) {
    /**
     * Builds from an optional configuration; a null configuration gives type DEFAULT and null
     * sentence, titles, body and url.
     */
    constructor(hasOdds: Boolean, configuration: EvsaFenPresenter.Configuration?, placementType: AffIdResult, isDuel: Boolean)
            : this(hasOdds,
            configuration?.jallaNixType ?: JallaNixType.DEFAULT,
            configuration?.jallaNixText,
            configuration?.jallaNixTitles,
            configuration?.jallaNixBody,
            configuration?.jallaNixUrl,
            placementType,
            isDuel
    )
}
