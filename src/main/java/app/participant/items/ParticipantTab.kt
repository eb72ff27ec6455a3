package app.participant.items

import app.collection.filter.FilterBuilder
import app.collection.filter.ItemPredicate
import app.participant.EventEntity
import app.analytics2.AnalyticsEvent
import app.event.model.EventContext
import app.tabs.Tab
import eu.ralravik.RalraVik_cz.R

/**
 * A tab of the participant page; TabFilter keeps a tab with no label whatever tabs are allowed.
 * The event tabs narrow the participant's events (results: finished ones, fixtures: the others)
 * and sort them by start time, fixtures ascending and every other tab newest first.
 */
enum class ParticipantTab(private val titleRes: Int) : Tab {
    RESULTS(R.string.results),
    FIXTURES(R.string.fixtures),
    MEETING_ALL(R.string.head2head),
    TABLE(R.string.standings_table),
    DRAW(R.string.standings_draw),
    SQUAD(R.string.squad),
    TRANSFERS(R.string.tab_transfers),
    TEAM_TRANSFERS(R.string.tab_transfers),
    NEWS(R.string.news),
    PLAYER_MATCHES(R.string.tab_matches),
    PLAYER_CAREER(R.string.tab_career);

    /**
     * The id of the tab's view in the page's tab strip (app.tabs.TabStripManager); ids start at 1,
     * since a view id of 0 is no id.
     */
    override fun getId(): Int = ordinal + 1

    /**
     * The tab's key in bundles and saved state; fromTitle reads it back.
     */
    override fun getTitle(): String = name

    /**
     * No tab is the placeholder state (app.tabs.TabsFragment2 loads nothing for one): every tab
     * loads its rows.
     */
    override fun isDefault(): Boolean = false

    /**
     * The string resource of the tab's label, the same in every sport.
     */
    override fun indexOf(eventContext: EventContext): Int = titleRes

    /**
     * The screen event a click on the tab sends: the player tabs, the participant's table, or
     * another participant tab.
     */
    override fun getTitleStyle(): AnalyticsEvent.AnalyticsEventType = when (this) {
        PLAYER_MATCHES, PLAYER_CAREER -> AnalyticsEvent.AnalyticsEventType.SCN_TAB_PLAYER
        TABLE, DRAW -> AnalyticsEvent.AnalyticsEventType.SCN_TAB_PARTICIPANT_STANDINGS
        else -> AnalyticsEvent.AnalyticsEventType.SCN_TAB_PARTICIPANT
    }

    /**
     * The screen the tab is tracked as, by the same split as getTitleStyle.
     */
    override fun getScreen(): AnalyticsEvent.Screen = when (this) {
        PLAYER_MATCHES, PLAYER_CAREER -> AnalyticsEvent.Screen.SCN_TAB_PLAYER
        TABLE, DRAW -> AnalyticsEvent.Screen.SCN_TAB_PARTICIPANT_STANDINGS
        else -> AnalyticsEvent.Screen.SCN_TAB_PARTICIPANT
    }

    fun label(): String? = name

    /**
     * The tab's filter menu and the filter of its selected menu item; no tab has a menu of its own.
     */
    fun getDataFactory(): ParticipantDataFactory = EmptyParticipantDataFactory.INSTANCE

    fun applyFilter(builder: FilterBuilder) {
        when (this) {
            RESULTS -> builder.addPredicate(ItemPredicate { (it as EventEntity).isFinished2() })
            FIXTURES -> builder.addPredicate(ItemPredicate { !(it as EventEntity).isFinished2() })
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

        /**
         * The tab a bundle names by its title (getTitle).
         */
        @JvmStatic
        fun fromTitle(title: String?): ParticipantTab = valueOf(title!!)

        /**
         * The tab a participant feed's tab list names (app.participant.ParticipantParser), by the tab's name; null
         * for a code that names no tab.
         */
        @JvmStatic
        fun fromCode(code: String): ParticipantTab? = entries.firstOrNull { it.name == code }
    }
}
