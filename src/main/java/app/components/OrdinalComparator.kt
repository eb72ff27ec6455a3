/*
 * Sorts pairs by the declaration order of the trend type in each pair's first element.
 */
package app.components

import app.odds2.Odds2ItemModel
import kotlin.comparisons.compareValues

class OrdinalComparator : Comparator<Pair<Any?, Any?>> {
    /**
     * Both first elements must be trend types. Any other value, null included, makes the cast
     * throw.
     */
    override fun compare(o1: Pair<Any?, Any?>, o2: Pair<Any?, Any?>): Int =
        compareValues((o1.first as Odds2ItemModel.Trend.Type).ordinal, (o2.first as Odds2ItemModel.Trend.Type).ordinal)
}
