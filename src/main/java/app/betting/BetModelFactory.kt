/*
 * Builds an Odds2ItemModel for one betting market from a Subtype. createBetModel tries each as*
 * conversion on the subtype in a fixed order through per-call lazy values. It hands the first
 * non-null view to its map* method, which turns every Option into an Odds2Value through mapOdds.
 * With no subtype, createBet builds a placeholder model of the kind named by betType, with empty
 * odds or empty entry lists. When no view matches, the caller's next-goal provider is tried before
 * a ContentException is raised.
 */
package app.betting

import app.error.ContentException
import app.model.NewsBanner
import app.model.NewsCard
import app.model.NewsFeed
import app.model.NewsGrid
import app.model.NewsItem
import app.model.NewsList
import app.model.NewsStrip
import app.model.NewsTile
import app.model.Subtype
import app.model.Subtype.Companion.asNewsBanner
import app.model.Subtype.Companion.asNewsCard
import app.model.Subtype.Companion.asNewsFeed
import app.model.Subtype.Companion.asNewsGrid
import app.model.Subtype.Companion.asNewsItem
import app.model.Subtype.Companion.asNewsList
import app.model.Subtype.Companion.asNewsStrip
import app.model.Subtype.Companion.asNewsTile
import app.odds2.BettingTypes.BettingType
import app.odds2.Odds2ItemModel
import app.odds2.Odds2Value
import dtoenums.ChangeType
import dtoenums.HandicapType
import app.model.Option

object BetModelFactory {

    /**
     * Precedence is the order of the when below: a subtype that converts to several views is
     * mapped as the first one that matches, so the HomeAway view wins over all others. type is
     * used only in the error message, and betType only on the placeholder path. The provider runs
     * only after all eight conversions return null, and its default yields null, which leads to
     * the exception.
     */
    fun createBetModel(
        subtype: Subtype?,
        type: String,
        id: Int,
        betType: String,
        nextGoalItemModelProvider: () -> Odds2ItemModel.NextGoal? = { null }
    ): Odds2ItemModel {
        // Without market data an empty model is built from the bet type alone.
        if (subtype == null) {
            return createBet(id, betType)
        }

        // Each conversion runs at most once and only when its branch is reached, so later
        // conversions are skipped once an earlier one matches. Because the lazy caches its result,
        // the second .value read in a branch does not convert again.
        val lazyHomeAway = lazyValue { subtype.asNewsBanner() }
        val lazyHomeDrawAway = lazyValue { subtype.asNewsTile() }
        val lazyOverUnder = lazyValue { subtype.asNewsCard() }
        val lazyAsianHandicap = lazyValue { subtype.asNewsItem() }
        val lazyBothTeams = lazyValue { subtype.asNewsFeed() }
        val lazyDoubleChance = lazyValue { subtype.asNewsGrid() }
        val lazyTopPosition = lazyValue { subtype.asNewsStrip() }
        val lazyCorrectScore = lazyValue { subtype.asNewsList() }

        return when {
            lazyHomeAway.value != null -> mapHomeAway(lazyHomeAway.value!!, id)
            lazyHomeDrawAway.value != null -> 
                mapHomeDrawAway(lazyHomeDrawAway.value!!, id)
            lazyOverUnder.value != null -> mapOverUnder(lazyOverUnder.value!!, id)
            lazyAsianHandicap.value != null -> 
                mapAsianHandicap(lazyAsianHandicap.value!!, id)
            lazyBothTeams.value != null -> 
                mapBothTeamsToScore(lazyBothTeams.value!!, id)
            lazyDoubleChance.value != null -> 
                mapDoubleChance(lazyDoubleChance.value!!, id)
            lazyTopPosition.value != null -> 
                mapTopPosition(lazyTopPosition.value!!, id)
            lazyCorrectScore.value != null -> 
                mapCorrectScore(lazyCorrectScore.value!!, id)
            else -> nextGoalItemModelProvider()
                ?: throw ContentException("Unsupported betting type: '$type'")
        }
    }

    private fun createBet(id: Int, type: String): Odds2ItemModel {
        // Any value that this when does not list, including a null result from fromValue, falls to
        // the else branch and throws. Both over/under kinds share the OverUnder model.
        return when (BettingType.Kind.fromValue(type)) {
            BettingType.Kind.HOME_AWAY -> Odds2ItemModel.HomeAway(id, defaultOdds(), defaultOdds())
            BettingType.Kind.HOME_DRAW_AWAY -> 
                Odds2ItemModel.HomeDrawAway(id, defaultOdds(), defaultOdds(), defaultOdds())
            BettingType.Kind.OVER_UNDER, BettingType.Kind.PREMIUM_OVER_UNDER ->
                Odds2ItemModel.OverUnder(id, emptyList())
            BettingType.Kind.ASIAN_HANDICAP -> Odds2ItemModel.AsianHandicap(id, emptyList())
            BettingType.Kind.BOTH_TEAMS_TO_SCORE -> 
                Odds2ItemModel.BothTeamsToScore(id, defaultOdds(), defaultOdds())
            BettingType.Kind.DOUBLE_CHANCE -> 
                Odds2ItemModel.DoubleChance(id, defaultOdds(), defaultOdds(), defaultOdds())
            BettingType.Kind.TOP_POSITION_MERGED -> Odds2ItemModel.TopPositionMerged(id, emptyList())
            BettingType.Kind.CORRECT_SCORE -> Odds2ItemModel.CorrectScore(id, emptyList())
            BettingType.Kind.NEXT_GOAL -> 
                Odds2ItemModel.NextGoal(id, defaultOdds(), defaultOdds(), defaultOdds())
            else -> throw ContentException("Unsupported betting type: $type")
        }
    }

    private fun defaultOdds(): Odds2Value {
        return Odds2Value.empty()
    }

    /**
     * Synchronization is turned off because each lazy lives only inside one createBetModel call
     * and is read on that call's thread.
     */
    private fun <T> lazyValue(function: () -> T): Lazy<T> {
        return kotlin.lazy(LazyThreadSafetyMode.NONE, function)
    }

    private fun mapHomeAway(banner: NewsBanner, id: Int): Odds2ItemModel.HomeAway {
        return Odds2ItemModel.HomeAway(
            id = id,
            home = banner.home.mapOdds(),
            away = banner.away.mapOdds()
        )
    }

    private fun mapHomeDrawAway(tile: NewsTile, id: Int): Odds2ItemModel.HomeDrawAway {
        return Odds2ItemModel.HomeDrawAway(
            id = id,
            home = tile.home.mapOdds(),
            draw = tile.draw.mapOdds(),
            away = tile.away.mapOdds()
        )
    }

    private fun mapOverUnder(card: NewsCard, id: Int): Odds2ItemModel.OverUnder {
        // Every opportunity must be a NewsCard.Opportunity, or the cast throws ClassCastException
        // and the whole model fails. Entry order and count follow the source list, so an empty
        // list gives a model with no entries.
        val matches = card.opportunities.map { mapOverUnderEntry(it as NewsCard.Opportunity) }
        return Odds2ItemModel.OverUnder(id, matches)
    }

    private fun mapAsianHandicap(item: NewsItem, id: Int): Odds2ItemModel.AsianHandicap {
        // The same cast rule applies here: each opportunity must be a NewsItem.Detail.
        val matches = item.opportunities.map { mapAsianHandicapEntry(it as NewsItem.Detail) }
        return Odds2ItemModel.AsianHandicap(id, matches)
    }

    private fun toTrendType(type: HandicapType): Odds2ItemModel.Trend.Type {
        // Matches by the handicap type's raw value, so a value the Trend enum does not know
        // becomes UNKNOWN instead of failing.
        return Odds2ItemModel.Trend.Type.fromValue(type.value) ?: Odds2ItemModel.Trend.Type.UNKNOWN
    }

    private fun mapBothTeamsToScore(feed: NewsFeed, id: Int): Odds2ItemModel.BothTeamsToScore {
        return Odds2ItemModel.BothTeamsToScore(
            id = id,
            yes = feed.yes.mapOdds(),
            no = feed.no.mapOdds()
        )
    }

    /**
     * The market's names differ from the model's: homeOrDraw gives homeDraw, awayOrDraw gives
     * awayDraw and noDraw gives homeAway.
     */
    private fun mapDoubleChance(grid: NewsGrid, id: Int): Odds2ItemModel.DoubleChance {
        return Odds2ItemModel.DoubleChance(
            id = id,
            homeDraw = grid.homeOrDraw.mapOdds(),
            awayDraw = grid.awayOrDraw.mapOdds(),
            homeAway = grid.noDraw.mapOdds()
        )
    }

    private fun mapTopPosition(strip: NewsStrip, id: Int): Odds2ItemModel.TopPositionMerged {
        return Odds2ItemModel.TopPositionMerged(
            id = id,
            entries = strip.items.map { mapTopPositionEntry(it as NewsStrip.Entry) }
        )
    }

    private fun mapCorrectScore(list: NewsList, id: Int): Odds2ItemModel.CorrectScore {
        // As with the other list markets, any item that is not a NewsList.Entry makes the cast
        // throw.
        val entries = list.items.map { mapCorrectScoreEntry(it as NewsList.Entry) }
        return Odds2ItemModel.CorrectScore(id, entries)
    }

    private fun mapCorrectScoreEntry(entry: NewsList.Entry): Odds2ItemModel.CorrectScore.Entry {
        return Odds2ItemModel.CorrectScore.Entry(
            label = entry.type3,
            odds = entry.item.mapOdds()
        )
    }

    private fun mapTopPositionEntry(entry: NewsStrip.Entry): Odds2ItemModel.TopPositionMerged.Entry {
        return Odds2ItemModel.TopPositionMerged.Entry(
            position = entry.position,
            odds = entry.item.mapOdds()
        )
    }

    /**
     * The entry's away option is mapped as odds in its own right (the model's enabled), not as a flag.
     */
    private fun mapAsianHandicapEntry(entry: NewsItem.Detail): Odds2ItemModel.AsianHandicap.Entry {
        return Odds2ItemModel.AsianHandicap.Entry(
            enabled = entry.away.mapOdds(),
            odds = entry.home.mapOdds(),
            trend = Odds2ItemModel.Trend(entry.handicap.value, toTrendType(entry.handicap.type))
        )
    }

    private fun mapOverUnderEntry(entry: NewsCard.Opportunity): Odds2ItemModel.OverUnder.Entry {
        // Over becomes the entry's odds and under becomes its enabled value, both as full
        // Odds2Value objects. The handicap value and the mapped trend type form the trend.
        return Odds2ItemModel.OverUnder.Entry(
            odds = entry.over.mapOdds(),
            enabled = entry.under.mapOdds(),
            trend = Odds2ItemModel.Trend(entry.handicap.value, toTrendType(entry.handicap.type))
        )
    }

    // Odds of 1 or less, or unparsable values, count as unavailable.
    fun Option.mapOdds(): Odds2Value {
        // Example: "2.50" parses to 2.5 and becomes "2.5". By contrast, "1.0", "0.8", null and
        // "abc" all end as an empty string, which is the unavailable marker checked below.
        val oddsString = value?.toDoubleOrNull()
            ?.takeIf { it > 1 }
            ?.toString()
            .orEmpty()
        
        // A movement direction is reported only for odds that passed the filter. Otherwise, or
        // when type3 or its type is null, the direction is NONE.
        val direction = type3?.type
            ?.takeIf { oddsString.isNotEmpty() }
            ?.let { toDirection(it) }
            ?: Odds2Value.Direction.NONE

        // label carries the normalized odds string, and handicap carries the option's own label.
        // disabled is true whenever the odds string is empty.
        return Odds2Value(
            label = oddsString,
            disabled = oddsString.isEmpty() || enabled == true,
            direction = direction,
            handicap = label
        )
    }

    private fun toDirection(change: ChangeType): Odds2Value.Direction {
        // The when is an exhaustive expression over ChangeType, so adding a new enum constant
        // breaks compilation here until it is mapped.
        return when (change) {
            ChangeType.UP -> Odds2Value.Direction.UP
            ChangeType.DOWN -> Odds2Value.Direction.DOWN
            ChangeType.UNKNOWN__ -> Odds2Value.Direction.NONE
        }
    }
}
