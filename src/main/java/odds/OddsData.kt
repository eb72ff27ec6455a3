package odds

import app.odds2.Odds2Value.Direction

/**
 * The odds of one feed, by market address (the feed's AA value).
 */
data class OddsData(val markets: Map<String, OddsMarket>)

/**
 * One market's outcomes, by selection number (the feed's ODA value).
 */
data class OddsMarket(val outcomes: Map<String, OddsOutcome>)

/**
 * One selection of a market and its odds, one entry per column, in feed order.
 */
data class OddsOutcome(val selectionNumber: String, val entries: List<OddsEntry>)

/**
 * One column's odds: whether the column is active, the direction of the last change and the odds.
 */
data class OddsEntry(val active: Boolean, val direction: Direction, val value: Double)
