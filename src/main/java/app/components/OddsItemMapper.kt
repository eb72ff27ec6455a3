/*
 * Turns per-bookmaker odds lists into maps keyed by a line: a Trend for Asian handicap and
 * over/under, a String for top positions and correct scores. Each public map function splits every
 * item into (bookmakerId, entry) pairs, groups them by key, and wraps each pair as a one-entry
 * model. It then passes the groups to mapByBookmaker, which orders each group by the given
 * bookmaker ids. Key order in every result follows the order the groups were built in, because
 * groupBy and mutableMapOf keep insertion order.
 */
package app.components

import app.odds2.Odds2ItemModel
import app.odds2.Odds2ItemModel.AsianHandicap
import app.odds2.Odds2ItemModel.CorrectScore
import app.odds2.Odds2ItemModel.OverUnder
import app.odds2.Odds2ItemModel.TopPositionMerged
import kotlin.reflect.KClass

class OddsItemMapper {

    /**
     * For each key, walks bookmakerIds in order and keeps the first item with a matching
     * bookmakerId, so items from bookmakers not listed, and later duplicates, are dropped.
     * Example: the group holds bookmakers [7, 3] and ids are [3, 5, 7]. With isEven false the row
     * is [3, 7]; with isEven true it is [3, placeholder 5, 7], so every row has bookmakerIds.size
     * items. Any other class throws IllegalStateException.
     */
    private fun <T : Odds2ItemModel, K : Any> mapByBookmaker(
        grouped: Map<K, List<T>>,
        bookmakerIds: List<Int>,
        isEven: Boolean,
        oddsClass: KClass<T>,
    ): Map<K, List<T>> {
        val result = mutableMapOf<K, List<T>>()

        grouped.forEach { (handicap, items) ->
            val list = mutableListOf<T>()

            bookmakerIds.forEach { bookmakerId ->
                var item: Odds2ItemModel? = when (oddsClass) {
                    AsianHandicap::class, OverUnder::class, Odds2ItemModel.TopPositionMerged::class, CorrectScore::class -> {
                        items.find { it.bookmakerId == bookmakerId }
                    }

                    else -> error("Unsupported type: $oddsClass")
                }
                // With isEven set, a bookmaker without an item gets a placeholder
                if (isEven) {
                    if (item == null) {
                        item = when (oddsClass) {
                            // The key is cast to Trend here and in the next branch, and to String
                            // for the two text sections, so a key of the wrong type fails with
                            // ClassCastException.
                            AsianHandicap::class -> ModelFactoryKt.createSectionOne(bookmakerId, handicap as Odds2ItemModel.Trend)
                            OverUnder::class -> ModelFactoryKt.createSectionTwo(bookmakerId, handicap as Odds2ItemModel.Trend)
                            Odds2ItemModel.TopPositionMerged::class -> ModelFactoryKt.createTextSectionTwo(
                                bookmakerId,
                                handicap as String
                            )

                            CorrectScore::class -> ModelFactoryKt.createTextSectionOne(
                                bookmakerId, handicap as String
                            )

                            else -> error("Unsupported type: $oddsClass")
                        }
                    }
                    list.add(item as T)
                } else {
                    if (item != null) list.add(item as T)
                }
            }

            // Copies the builder list so the result map holds a read-only view.
            result[handicap] = list.toList()
        }

        return result
    }

    /**
     * Keys come from groupByNestedKeys, so they are ordered by trend type and then by price.
     */
    fun mapHandicapsByBookmaker(
        items: List<AsianHandicap>,
        bookmakerIds: List<Int>,
        isEven: Boolean,
    ): Map<Odds2ItemModel.Trend, List<AsianHandicap>> {

        return mapByBookmaker(
            grouped = groupByNestedKeys(
                sections = items,
                flatten = { handicap -> handicap.entries.map { handicap.bookmakerId to it } },
                createModel = { bookmakerId, opportunities -> AsianHandicap(bookmakerId, opportunities) }
            ),
            bookmakerIds = bookmakerIds,
            isEven = isEven,
            oddsClass = AsianHandicap::class
        )
    }

    fun mapOverUnderByBookmaker(
        items: List<OverUnder>,
        bookmakerIds: List<Int>,
        isEven: Boolean,
    ): Map<Odds2ItemModel.Trend, List<OverUnder>> {
        return mapByBookmaker(
            grouped = groupByNestedKeys(
                sections = items,
                flatten = { handicap -> handicap.entries.map { handicap.bookmakerId to it } },
                createModel = { bookmakerId, opportunities -> OverUnder(bookmakerId, opportunities) }
            ),
            bookmakerIds = bookmakerIds,
            isEven = isEven,
            oddsClass = OverUnder::class
        )
    }

    fun mapTopPositionsByBookmaker(
        items: List<TopPositionMerged>,
        bookmakerIds: List<Int>,
        isEven: Boolean,
    ): Map<String, List<TopPositionMerged>> {

        // Each entry becomes its own TopPositionMerged with one entry, grouped by position; keys
        // follow the first appearance of each position.
        val flattened = items.flatMap { item ->
            item.entries.map { topPosition ->
                item.bookmakerId to topPosition
            }
        }

        val grouped = flattened.groupBy { it.second.position }
            .mapValues { it.value.map { (bookmakerId, topPosition) -> TopPositionMerged(bookmakerId, listOf(topPosition)) } }

        return mapByBookmaker(
            grouped = grouped,
            bookmakerIds = bookmakerIds,
            isEven = isEven,
            oddsClass = TopPositionMerged::class
        )
    }

    fun mapCorrectScoresByBookmaker(
        items: List<CorrectScore>,
        bookmakerIds: List<Int>,
        isEven: Boolean,
    ): Map<String, List<CorrectScore>> {

        // Score ids look like "home:away"
        val flattened = items.flatMap { item ->
            item.entries.map { correctScoreItem ->
                val points = correctScoreItem.label.split(":")
                // The first part is taken as home goals and the last as away goals. A label
                // without a colon gives the same number for both, and a non-numeric part throws
                // NumberFormatException.
                CorrectScoreHolder(item.bookmakerId, correctScoreItem, points.first().toInt(), points.last().toInt())
            }
        }

        // Home wins and draws come before away wins
        val (homeWinsAndDraws, awayWins) = flattened.partition { it.getResultSign() >= 0 }
        // Home wins and draws sort by descending getResultSign, then ascending pointsHome, then
        // descending getPointsDifference; away wins sort by pointsAway, then getPointsDifference.
        // Because groupBy keeps first-seen order, this sort sets the key order of the returned
        // map.
        val sorted = homeWinsAndDraws.sortedWith(
            compareBy({ -it.getResultSign() }, { it.pointsHome }, { -it.getPointsDifference() })
        ) + awayWins.sortedWith(compareBy({ it.pointsAway }, { it.getPointsDifference() }))

        val grouped = sorted.groupBy(
            { it.correctScoreItem.label },
            { CorrectScore(it.bookmakerId, listOf(it.correctScoreItem)) }
        )

        return mapByBookmaker(
            grouped = grouped,
            bookmakerIds = bookmakerIds,
            isEven = isEven,
            oddsClass = CorrectScore::class
        )
    }

    /**
     * Groups pairs by trend type, orders those type groups with OrdinalComparator, then sorts each
     * group's pairs with PriceComparator and groups them by full trend. Every pair becomes a model
     * with a single entry through createModel, so one bookmaker can appear several times under one
     * trend.
     */
    fun <T : Odds2ItemModel.Group, R : Odds2ItemModel.Entry> groupByNestedKeys(
        sections: List<T>,
        flatten: (T) -> List<Pair<Int, R>>,
        createModel: (Int, List<R>) -> T,
    ): Map<Odds2ItemModel.Trend, List<T>> {
        val allItems = sections.flatMap { section -> flatten(section) }

        val level1Map = allItems.groupBy { (_, item) -> item.trend.type }
        val level1Result = level1Map.toList().sortedWith(OrdinalComparator());
        val level2Result: List<Map<Odds2ItemModel.Trend, List<T>>> = level1Result.map { entry ->
            val level1Data = entry.second;
            val level2Map = level1Data.sortedWith(PriceComparator())
                .groupBy { (_, item) -> item.trend }
            level2Map.mapValues { (_, items) ->
                items.map { createModel(it.first, listOf(it.second)) }.toList()
            }
        }

        // Joins the per-type maps into one, keeping type order first and price order within each
        // type.
        return level2Result.flatMap { it.entries }.associate { it.key to it.value }
    }
}
