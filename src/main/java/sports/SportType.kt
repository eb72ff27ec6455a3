/*
 * Describes each supported sport as a fixed singleton holding an ordered array of Feature entries
 * plus a few settings: a timed flag, a shared flag, an optional list of PartType periods and an
 * optional translator. A translator, when present, takes a Translates value and returns a
 * ScoreCalculator. The two translator lambdas forward to private factory functions at the bottom
 * of the file, which build the concrete calculator classes.
 */
package sports

import translates.Translates
import app.cricket.CricketSummary
import app.evlevan.format.ScoreCalculator
import app.evlevan.format.TranslatedRowFormatter
import parts.PartType

/**
 * Only rules is required. The other four parameters default to false, an empty array, null and
 * false, so a case that names just its features, like Box, gets every default. Being sealed, the
 * set of cases is fixed here, so a when over SportType used as an expression can be exhaustive
 * without an else branch.
 */
sealed class SportType(
    val rules: Array<Feature>,
    val timed: Boolean = false,
    val periods: Array<PartType> = emptyArray(),
    val translator: ((Translates) -> ScoreCalculator)? = null,
    val shared: Boolean = false,
) {
    /**
     * Holds a single feature and takes every default, so it has no translator, no periods and is
     * not timed.
     */
    data object Box: SportType(
        arrayOf(
            Feature.BoxResult,
        ),

        )
    data object Futsal: SportType(
        arrayOf(
            Feature.Score,
            Feature.Part1,
            Feature.Part2,
            Feature.ExtraTime,
            Feature.Penalties,
        ),
    )
    data object BeachSoccer: SportType(
        arrayOf(
            Feature.Score,
            Feature.Part1,
            Feature.Part2,
            Feature.Part3,
            Feature.Penalties,
            Feature.Overtime,
        ),
    )
    /**
     * The only case with shared set to true, and one of just two cases with a translator. The
     * lambda runs nothing until it is invoked, and each call builds a fresh
     * TranslatedRowFormatter.
     */
    data object Baseball: SportType(
        arrayOf(
            Feature.BaseballScore,
            Feature.Inning1,
            Feature.Inning2,
            Feature.Inning3,
            Feature.Inning4,
            Feature.Inning5,
            Feature.Inning6,
            Feature.Inning7,
            Feature.Inning8,
            Feature.Inning9,
            Feature.Hits,
            Feature.Errors,
            Feature.ExtraInnings,
        ),
        timed = true,
        translator = { key -> translateBaseball(key) },
        shared = true,
    )
    /**
     * Feature order is kept as written, so PeriodTotal sits between Inning4 and Inning5, and the
     * extra-play entries come last.
     */
    data object Pesapallo: SportType(
        arrayOf(
            Feature.PesapalloScore,
            Feature.Inning1,
            Feature.Inning2,
            Feature.Inning3,
            Feature.Inning4,
            Feature.PeriodTotal,
            Feature.Inning5,
            Feature.Inning6,
            Feature.Inning7,
            Feature.Inning8,
            Feature.ExtraPeriod,
            Feature.TieBreak,
            Feature.ExtraRound,
        ),
        timed = true,
    )
    data object Cricket: SportType(
        arrayOf(
            Feature.CricketScore,
        ),
        timed = true,
        translator = { key -> translateCricket(key) },
    )
    /**
     * Differs from DartsSets only in listing Legs where that case lists Sets and SetLegs.
     */
    data object DartsLegs: SportType(
        arrayOf(
            Feature.DartsScore,
            Feature.Legs,
            Feature.Stats,
        ),
        timed = true,
    )
    data object DartsSets: SportType(
        arrayOf(
            Feature.DartsScore,
            Feature.Sets,
            Feature.SetLegs,
            Feature.Stats,
        ),
        timed = true,
    )
    data object Snooker: SportType(
        arrayOf(
            Feature.Score,
            Feature.Stats,
        ),
    )
    data object Basketball: SportType(
        arrayOf(
            Feature.BasketballScore,
            Feature.Quarter1,
            Feature.Quarter2,
            Feature.Quarter3,
            Feature.Quarter4,
            Feature.QuarterOvertime,
        ),
    )
    data object Netball: SportType(
        arrayOf(
            Feature.NetballScore,
            Feature.Part1,
            Feature.Part2,
            Feature.Part3,
            Feature.Part4,
            Feature.Overtime,
        ),
    )
    data object Volleyball: SportType(
        arrayOf(
            Feature.Score,
            Feature.Part1,
            Feature.Part2,
            Feature.Part3,
            Feature.Part4,
            Feature.Part5,
        ),
        timed = true,
    )
    data object TableTennis: SportType(
        arrayOf(
            Feature.Score,
            Feature.Part1,
            Feature.Part2,
            Feature.Part3,
            Feature.Part4,
            Feature.Part5,
            Feature.Part6,
            Feature.Part7,
        ),
        timed = true,
    )
    /**
     * The only case with a non-empty periods array. It has six entries, CURRENT followed by PART_1
     * through PART_5, while rules holds five Set features.
     */
    data object Tennis: SportType(
        arrayOf(
            Feature.Serve,
            Feature.Score,
            Feature.Set1,
            Feature.Set2,
            Feature.Set3,
            Feature.Set4,
            Feature.Set5,
        ),
        timed = true,
        periods = arrayOf(
            PartType.CURRENT,
            PartType.PART_1,
            PartType.PART_2,
            PartType.PART_3,
            PartType.PART_4,
            PartType.PART_5,
        ),

    )
    data object Motorsport: SportType(
        arrayOf(
            Feature.Score,
        ),
    )
    data object Badminton: SportType(
        arrayOf(
            Feature.Score,
            Feature.Part1,
            Feature.Part2,
            Feature.Part3,
        ),
        timed = true,
    )
    data object Esports: SportType(
        arrayOf(
            Feature.Score,
        ),
        timed = true,
    )
    data object WaterPolo: SportType(
        arrayOf(
            Feature.Score,
            Feature.Part1,
            Feature.Part2,
            Feature.Part3,
            Feature.Part4,
            Feature.Overtime,
            Feature.Shootout,
        ),
        timed = true,
    )
}

// A sport object cannot reach its own members from its constructor arguments, so the translators
// stand here.
private fun translateBaseball(key: Translates): ScoreCalculator {
    return TranslatedRowFormatter(
        translates = key,
    )
}

/**
 * Like the baseball factory, returns a new object on every call, here a CricketSummary bound to
 * the given translations.
 */
private fun translateCricket(key: Translates): ScoreCalculator {
    return CricketSummary(
        translates = key,
    )
}
