package playercard

/**
 * A player's card in an event: the header (images and names) and the stat groups below it.
 */
data class StatsModel(
    val header: StatsModelHeader,
    val groups: List<StatsModelGroup>,
) {

    data class StatsModelHeader(
        val primaryImage: StatsModelImage?,
        val secondaryImage: StatsModelImage?,
        val label: String,
        val subLabel: String?,
    )

    /**
     * An image of the card; the asset names the placeholder shown while the URL loads or when it
     * is missing.
     */
    data class StatsModelImage(
        val url: String?,
        val asset: String?,
    )

    data class StatsModelGroup(
        val title: String,
        val hasTitle: Boolean,
        val items: List<StatsModelItem>,
    ) {

        data class StatsModelItem(
            val label: String,
            val isHighlighted: Boolean,
            val isImage: Boolean,
            val imageUrl: String?,
            val fallbackText: String?,
            val showTrend: Boolean,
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
