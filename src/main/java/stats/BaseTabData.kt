package stats

import assets.ImageAsset

/**
 * The static part of the event player stats: team tabs, players and the stat groups.
 */
data class BaseTabData(
    val shouldUpdate: Boolean,
    val id: Int?,
    val tabs: List<TabEntry>,
    val participants: List<BaseParticipantEntry>,
    val subGroups: List<BaseSubGroup>
) {
    data class TabEntry(
        val teamId: String,
        val name: String,
        val image: ImageAsset?
    )

    data class BaseParticipantEntry(
        val playerId: String,
        val name: String,
        val image: ImageAsset?,
        val teamId: String,
        val position: String,
        val isGoalkeeper: Boolean
    )

    data class BaseSubGroup(
        val id: String,
        val label: String,
        val secondaryTabs: List<SecondaryTab>,
        val filterGoalkeepers: Boolean
    ) {
        data class SecondaryTab(
            val key: String,
            val label: String,
            val description: String?,
            val statTemplate: StatTemplate?,
            val sortDirection: String,
            val isRanked: Boolean,
            val trend: TrendDirection,
            val valueFormat: ValueFormat?,
            val sorts: List<SortOrder>
        ) {
            /**
             * The tab's default sort runs from the highest value down unless it is "ASC", as in
             * [SortOrder.isAscending].
             */
            val isDescending: Boolean
                get() = sortDirection != "ASC"

            /**
             * Each "%s" in text is filled with the stat of the matching key; tabs describe those
             * keys.
             */
            data class StatTemplate(
                val text: String,
                val keys: List<String>,
                val tabs: List<SecondaryTab>
            )

            data class SortOrder(
                private val id: String,
                private val sortDirection: String
            ) {
                fun key(): String = id

                fun isAscending(): Boolean = sortDirection == "ASC"
            }

            enum class TrendDirection { POSITIVE, NEGATIVE, NONE }

            enum class ValueFormat { PERCENTAGE, COUNT, COUNT_TWO_DECIMAL_PLACES }
        }
    }
}
