package app.participant.items

import app.collection.filter.FilterBuilder
import app.collection.filter.ItemPredicate
import app.participant.EventEntity

/**
 * A tab of the participant page; TabFilter keeps a tab with no label whatever tabs are allowed.
 * The event tabs narrow the participant's events (results: finished ones, fixtures: the others)
 * and sort them by start time, fixtures ascending and every other tab newest first.
 */
enum class ParticipantTab {
    RESULTS,
    FIXTURES,
    MEETING_ALL,
    TABLE,
    DRAW,
    SQUAD,
    TRANSFERS,
    TEAM_TRANSFERS,
    NEWS,
    PLAYER_MATCHES,
    PLAYER_CAREER;

    fun label(): String? = name

    /**
     * The tab's filter menu and the filter of its selected menu item; no tab has a menu of its own.
     */
    fun getDataFactory(): ParticipantDataFactory = EmptyParticipantDataFactory.INSTANCE

    fun applyFilter(builder: FilterBuilder) {
        when (this) {
            RESULTS -> builder.addPredicate(ItemPredicate { (it as EventEntity).isFinished() })
            FIXTURES -> builder.addPredicate(ItemPredicate { !(it as EventEntity).isFinished() })
            else -> Unit
        }
    }

    /**
     * Whether the tab's events sort descending (newest first).
     */
    fun getSortOrder(): Boolean = this != FIXTURES

    companion object {
        /**
         * The tab a loader's context names, by the tab's name.
         */
        @JvmStatic
        fun of(tab: String): ParticipantTab = valueOf(tab)
    }
}
