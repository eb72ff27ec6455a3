package app.components

import app.odds2.Odds2ItemModel
import comparison.ComparisonUtil

class OrdinalComparator : Comparator<Pair<Any?, Any?>> {
    /**
     * Orders pairs by the declaration order of the outcome type. A wrong element type throws
     * ClassCastException.
     */
    override fun compare(o1: Pair<Any?, Any?>, o2: Pair<Any?, Any?>): Int =
        ComparisonUtil.compareValues((o1.g() as Odds2ItemModel.Outcome.Type).ordinal, (o2.g() as Odds2ItemModel.Outcome.Type).ordinal)
}
