package stats

import assets.ImageAsset

/**
 * A player's event stats as shown: the header from the static definition and the stat groups,
 * each stat with its formatted value.
 */
data class StatsModel(
    val header: StatsModelHeader?,
    val groups: List<StatsModelGroup>,
) {

    data class StatsModelHeader(
        val title: String,
        val subTitle: String,
        val buttonImage: ImageAsset?,
        val backgroundImage: ImageAsset?,
    )

    /**
     * A group that the definition does not expand is collapsible.
     */
    data class StatsModelGroup(
        val title: String,
        val isCollapsible: Boolean,
        val items: List<StatsModelItem>,
    ) {

        /**
         * value is null when the player has no such stat; highlightPart is the part of the value
         * drawn highlighted.
         */
        data class StatsModelItem(
            val label: String,
            val value: String?,
            val highlightPart: String?,
            val isEnabled: Boolean,
            val isRating: Boolean,
            val isHighlightBackGround: Boolean,
            val trend: StatsModelTrend,
        ) {
            enum class StatsModelTrend {
                POSITIVE,
                NEGATIVE,
                NONE,
            }
        }
    }
}
