package app.odds2

import app.feed2.Odds2Outcome

/**
 * The odds of one betting type of an event, one subtype per market shape. [id] is the bookmaker
 * the odds come from.
 */
sealed class Odds2ItemModel : Odds2Outcome() {
    abstract val id: Int

    val bookmakerId: Int get() = id

    /** Whether any odds of the item can be bet on. */
    fun isHighlighted(): Boolean = when (this) {
        is HomeAway -> listOf(home, away)
        is HomeDrawAway -> listOf(home, draw, away)
        is BothTeamsToScore -> listOf(yes, no)
        is DoubleChance -> listOf(homeDraw, awayDraw, homeAway)
        is NextGoal -> listOf(home, noGoal, away)
        is OverUnder -> entries.flatMap { listOf(it.over, it.under) }
        is AsianHandicap -> entries.flatMap { listOf(it.home, it.away) }
        is TopPositionMerged -> entries.map { it.odds }
        is CorrectScore -> entries.map { it.odds }
    }.any { it.isValid() }

    /** An item made of handicap lines ([Entry]). */
    interface Group

    /** One handicap line of a [Group]: its first odds and the line it belongs to. */
    interface Entry {
        val odds: Odds2Value
        val trend: Trend
    }

    /** The handicap line of an over/under or Asian-handicap entry, [type] being its score unit. */
    data class Trend(val value: String?, val type: Type) {
        enum class Type(val value: String) {
            SETS("SETS"),
            GAMES("GAMES"),
            POINTS("POINTS"),
            FRAMES("FRAMES"),
            GOALS("GOALS"),
            RUNS("RUNS"),
            LEGS("LEGS"),
            UNKNOWN("UNKNOWN");

            companion object {
                /** The type the server calls [value], or null for a name the app does not know. */
                @JvmStatic
                fun fromValue(value: String?): Type? = values().firstOrNull { it.value == value }
            }
        }
    }

    data class HomeAway(override val id: Int, val home: Odds2Value, val away: Odds2Value) : Odds2ItemModel()

    data class HomeDrawAway(
        override val id: Int,
        val home: Odds2Value,
        val draw: Odds2Value,
        val away: Odds2Value
    ) : Odds2ItemModel()

    data class BothTeamsToScore(override val id: Int, val yes: Odds2Value, val no: Odds2Value) : Odds2ItemModel()

    data class DoubleChance(
        override val id: Int,
        val homeDraw: Odds2Value,
        val awayDraw: Odds2Value,
        val homeAway: Odds2Value
    ) : Odds2ItemModel()

    data class NextGoal(
        override val id: Int,
        val home: Odds2Value,
        val noGoal: Odds2Value,
        val away: Odds2Value
    ) : Odds2ItemModel()

    /** One line per handicap: [odds] is the over side, [enabled] the under side. */
    data class OverUnder(override val id: Int, val entries: List<Entry>) : Odds2ItemModel(), Group {
        val outcomes: List<Entry> get() = entries

        data class Entry(override val odds: Odds2Value, val enabled: Odds2Value, override val trend: Trend) : Odds2ItemModel.Entry {
            val over: Odds2Value get() = odds
            val under: Odds2Value get() = enabled
        }
    }

    /** One line per handicap: [odds] is the home side, [enabled] the away side. */
    data class AsianHandicap(override val id: Int, val entries: List<Entry>) : Odds2ItemModel(), Group {
        val outcomes: List<Entry> get() = entries

        data class Entry(val enabled: Odds2Value, override val odds: Odds2Value, override val trend: Trend) : Odds2ItemModel.Entry {
            val home: Odds2Value get() = odds
            val away: Odds2Value get() = enabled
        }
    }

    /** One line per finishing position. */
    data class TopPositionMerged(override val id: Int, val entries: List<Entry>) : Odds2ItemModel() {
        val outcomes: List<Entry> get() = entries

        data class Entry(val position: String, val odds: Odds2Value) {
            val value: Odds2Value get() = odds
        }
    }

    /** One line per score, [label] being the score. */
    data class CorrectScore(override val id: Int, val entries: List<Entry>) : Odds2ItemModel() {
        val outcomes: List<Entry> get() = entries

        data class Entry(val label: String, val odds: Odds2Value) {
            val value: Odds2Value get() = odds
        }
    }
}
