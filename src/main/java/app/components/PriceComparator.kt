/*
 * Sorts pairs by the odds value of the entry in each pair's second element, lowest first.
 */
package app.components

import app.odds2.Odds2ItemModel
import kotlin.comparisons.compareValues

class PriceComparator : Comparator<Pair<Any?, Any?>> {
    /**
     * Values are compared as doubles. A second element that is not an entry makes the cast throw.
     */
    override fun compare(o1: Pair<Any?, Any?>, o2: Pair<Any?, Any?>): Int =
        compareValues((o1.second as Odds2ItemModel.Entry).odds.value.toDouble(), (o2.second as Odds2ItemModel.Entry).odds.value.toDouble())
}
