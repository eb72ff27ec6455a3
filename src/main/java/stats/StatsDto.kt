package stats

import assets.ImageAsset

/**
 * The static stat definition of one player: header, footer and the stat groups to show.
 */
data class StatsDto(
    val shouldUpdate: Boolean,
    val id: Int?,
    val footer: StatsDtoFooter?,
    val header: StatsDtoHeader?,
    val groups: List<StatsDtoGroup>
) {
    data class StatsDtoHeader(
        val title: String,
        val image: ImageAsset?,
        val subtitle: String
    )

    data class StatsDtoFooter(
        val name: String,
        val image: ImageAsset?
    )

    data class StatsDtoGroup(
        val id: String,
        val title: String,
        val expanded: Boolean,
        val items: List<StatsDtoItem>
    ) {
        data class StatsDtoItem(
            val key: String,
            val label: String,
            val hidden: Boolean,
            val formula: ValueFormatPattern?,
            val defaultSort: String,
            val highlighted: Boolean,
            val trend: StatTrend,
            val valueType: StatValueType?
        ) {
            /**
             * Each "%s" in template is filled with the value of the matching key; items are the
             * definitions of those keys.
             */
            data class ValueFormatPattern(
                val template: String,
                val keys: List<String>,
                val items: List<StatsDtoItem>
            )

            enum class StatTrend { POSITIVE, NEGATIVE, NONE }

            enum class StatValueType { PERCENTAGE, COUNT, COUNT_TWO_DECIMAL_PLACES }
        }
    }
}
