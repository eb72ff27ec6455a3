/*
 * Sorts matches by country name with a locale-aware Collator, then buckets them by first
 * character. Because groupBy keeps encounter order, both the keys and each bucket come out in
 * collation order.
 */
package app.countries

import app.match2.MatchInfo
import app.util4.StringUtils
import java.text.Collator

class CountryGrouper(val collator: Collator = StringUtils.getCollator()) {

    fun groupByInitial(countries: ArrayList<MatchInfo>): Map<String, List<MatchInfo>> {
        // An empty ranking name makes name[0] throw.
        return countries.sortedWith(CountryNameComparator(collator))
            .groupBy { e -> e.ranking.name[0].toString() }
    }

    class CountryNameComparator(private val comparator: Comparator<Any>) :
        Comparator<MatchInfo> {
        override fun compare(o1: MatchInfo, o2: MatchInfo): Int {
            return comparator.compare(o1.ranking.name, o2.ranking.name)
        }
    }
}
