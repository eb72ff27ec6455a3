package app.components

import app.odds2.Odds2ItemModel
import comparison.ComparisonUtil

class PriceComparator : Comparator<Pair<Any?, Any?>> {
    /**
     * Orders pairs by odds value, ascending, as doubles. A value that does not parse throws during
     * sorting.
     */
    override fun compare(o1: Pair<Any?, Any?>, o2: Pair<Any?, Any?>): Int =
        ComparisonUtil.compareValues((o1.h() as Odds2ItemModel.OddsCell).odds.value.toDouble(), (o2.h() as Odds2ItemModel.OddsCell).odds.value.toDouble())
}
