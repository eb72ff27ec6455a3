package translates

import settings.StringResources

/**
 * The odds button and tab labels of one sport, held as string resource ids and resolved to text
 * through [strings] on each lookup.
 */
data class Translates(
    val strings: StringResources,
    val labels: Map<OddsButtonLabel, Int>,
) {
    /**
     * Text of [label]; a label the sport's modules never set gives an empty string.
     */
    fun get(label: OddsButtonLabel): String = labels[label]?.let(strings::getString) ?: ""

    enum class OddsButtonLabel {
        WIN_SHORT,
        LOST_SHORT,
        SUMMARY,
        STATISTICS,
        STATISTICS_NEW,
        PLAYER_STATISTICS,
        PLAYER_STATISTICS_NEW,
        LINEUPS,
        LIVE_COMMENTS,
        LIVE_COMMENTS_NEW,
        MATCH_HISTORY,
        MATCH_HISTORY_NEW,
        MATCH_HISTORY_CURRENT,
        LOST_SERVICE,
        HIGHLIGHTS,
        ODDS,
        ODDS_BUTTON_LABEL_1,
        ODDS_BUTTON_LABEL_2,
        ODDS_BUTTON_LABEL_3,
        ODDS_BUTTON_LABEL_4,
        HEAD2HEAD,
        NEWS,
        FS_NEWS,
        REPORT,
        RESULTS,
        FIXTURES,
        STANDINGS_AWAY,
        STANDINGS_DRAW,
        STANDINGS_FORM,
        STANDINGS_HOME,
        STANDINGS_LIVE,
        STANDINGS_OVERALL,
        STANDINGS_TABLE,
        STANDINGS_TOP_SCORERS,
        STANDINGS_TOP_SCORERS_HOCKEY_FLOORBALL,
        BASEBALL_PITCHERS,
        CRICKET_BATSMAN,
        CRICKET_BOWLER,
        CRICKET_RECENT_OVERS,
    }

    /**
     * Collects label ids per button; modules run one after another on the same builder, so a later
     * module's id for a label replaces an earlier one.
     */
    class ScreenBuilder(val strings: StringResources) {
        val labels = mutableMapOf<OddsButtonLabel, Int>()

        /**
         * Runs [block] on this builder, so a module can set several labels in one block.
         */
        operator fun invoke(block: ScreenBuilder.() -> Unit) = block()

        /**
         * Sets the string id shown for [key].
         */
        fun label(key: OddsButtonLabel, stringId: Int) {
            labels[key] = stringId
        }

        /**
         * The labels are copied, so changes to the builder after this call don't reach the result.
         */
        fun build(): Translates = Translates(strings, labels.toMap())
    }
}
