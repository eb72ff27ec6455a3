/*
 * Builds the header row of an odds table. For each Odds2ItemModel subtype it chooses a fixed list
 * of column captions, where each caption is a string resource id read from AppSettings, resolved
 * through Config and uppercased. createOddsTableHeader dispatches on the model, a build*Headers
 * method assembles the columns, and formatScoreLabel turns an id selector into text. Each column
 * is tagged TEXT, ODDS or TEXT_LARGE. Asian handicap and over/under headers also name the score
 * unit, which is taken from the first entry's trend type.
 */
package app.components

import app.odds2.Odds2ItemModel
import app.odds2.Odds2ItemModel.Trend.Type as ScoreType
import app.settings.AppSettings
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOdds2ComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOdds2ValueComponentModel
import settings.Config

class HeadersTableViewMapper(val resources: Config) : OddsFactory {

    /**
     * The three create*ValueModel helpers differ only in their ValueType tag, and each stores the
     * given text as is.
     */
    fun createTextValueModel(text: String): HeadersTableViewOdds2ValueComponentModel {
        return HeadersTableViewOdds2ValueComponentModel(
            text,
            HeadersTableViewOdds2ValueComponentModel.ValueType.TEXT
        )
    }

    fun createOddsValueModel(value: String): HeadersTableViewOdds2ValueComponentModel {
        return HeadersTableViewOdds2ValueComponentModel(
            value,
            HeadersTableViewOdds2ValueComponentModel.ValueType.ODDS
        )
    }

    fun createLargeTextValueModel(text: String): HeadersTableViewOdds2ValueComponentModel {
        return HeadersTableViewOdds2ValueComponentModel(
            text,
            HeadersTableViewOdds2ValueComponentModel.ValueType.TEXT_LARGE
        )
    }

    /**
     * hasLogo is passed straight into the header model and does not change which columns are
     * built.
     */
    override fun createOddsTableHeader(
        model: Odds2ItemModel,
        hasLogo: Boolean
    ): HeadersTableViewOdds2ComponentModel {
        // Subtypes are paired with builders only here; for example, HomeAway gets
        // buildPointsHeaders. Because this when is used as an expression without else, every
        // Odds2ItemModel subtype must be covered. AsianHandicap and OverUnder need at least one
        // entry, since first() throws on an empty list, and only the first entry's trend type
        // chooses the unit caption.
        val header = when (model) {
            is Odds2ItemModel.BothTeamsToScore -> buildSimpleHeaders()
            is Odds2ItemModel.HomeAway -> buildPointsHeaders()
            is Odds2ItemModel.CorrectScore -> buildGamesHeaders()
            is Odds2ItemModel.DoubleChance -> buildSetsHeaders()
            is Odds2ItemModel.HomeDrawAway -> buildFramesHeaders()
            is Odds2ItemModel.NextGoal -> buildGoalsHeaders()
            is Odds2ItemModel.TopPositionMerged -> buildRunsHeaders()
            is Odds2ItemModel.AsianHandicap -> buildPeriodHeaders(model.entries.first().trend.type)
            is Odds2ItemModel.OverUnder -> buildPeriodSummaryHeaders(model.entries.first().trend.type)
        }
        // Columns keep the order in which the builder returned them.
        return HeadersTableViewOdds2ComponentModel(hasLogo, header)
    }

    /**
     * Used for BothTeamsToScore: two ODDS columns from simpleFirstColumn and simpleSecondColumn.
     */
    fun buildSimpleHeaders(): List<HeadersTableViewOdds2ValueComponentModel> {
        return listOf(
            createOddsValueModel(formatScoreLabel(::readPointsFirst)),
            createOddsValueModel(formatScoreLabel(::readPointsSecond))
        )
    }

    /**
     * Used for HomeAway: the firstColumn caption followed by the lastColumn caption, both as ODDS
     * columns.
     */
    fun buildPointsHeaders(): List<HeadersTableViewOdds2ValueComponentModel> {
        return listOf(
            createOddsValueModel(formatScoreLabel(::readFramesFirst)),
            createOddsValueModel(formatScoreLabel(::readSetsSecond))
        )
    }

    /**
     * Used for CorrectScore: a TEXT caption from gamesTypeTitle, followed by an empty ODDS column
     * so that the row still has two cells.
     */
    fun buildGamesHeaders(): List<HeadersTableViewOdds2ValueComponentModel> {
        return listOf(
            createTextValueModel(formatScoreLabel(::readGamesFirst)),
            createOddsValueModel("")
        )
    }

    /**
     * Used for DoubleChance: three ODDS columns from the correctScore first, second and third
     * column ids.
     */
    fun buildSetsHeaders(): List<HeadersTableViewOdds2ValueComponentModel> {
        return listOf(
            createOddsValueModel(formatScoreLabel(::readSetsFirst)),
            createOddsValueModel(formatScoreLabel(::readGamesSecond)),
            createOddsValueModel(formatScoreLabel(::readTiebreakSecond))
        )
    }

    /**
     * Used for HomeDrawAway: the firstColumn, middleColumn and lastColumn captions in that order.
     */
    fun buildFramesHeaders(): List<HeadersTableViewOdds2ValueComponentModel> {
        return listOf(
            createOddsValueModel(formatScoreLabel(::readFramesSecond)),
            createOddsValueModel(formatScoreLabel(::readFramesMiddle)),
            createOddsValueModel(formatScoreLabel(::readGoalsSecond))
        )
    }

    /**
     * Used for NextGoal: the firstColumn and lastColumn captions around a literal dash, which is
     * neither looked up nor uppercased.
     */
    fun buildGoalsHeaders(): List<HeadersTableViewOdds2ValueComponentModel> {
        return listOf(
            createOddsValueModel(formatScoreLabel(::readRunsFirst)),
            createOddsValueModel("—"),
            createOddsValueModel(formatScoreLabel(::readRunsSecond))
        )
    }

    /**
     * Used for TopPositionMerged: the topPositionTitle caption as TEXT_LARGE, followed by an empty
     * ODDS column.
     */
    fun buildRunsHeaders(): List<HeadersTableViewOdds2ValueComponentModel> {
        return listOf(
            createLargeTextValueModel(formatScoreLabel(::readTiebreakFirst)),
            createOddsValueModel("")
        )
    }

    /**
     * Used for AsianHandicap. The first column names the score unit; for example, SETS gives the
     * sets caption and UNKNOWN gives handicapPeriodDefault. The firstColumn and lastColumn
     * captions follow it.
     */
    fun buildPeriodHeaders(scoreType: ScoreType): List<HeadersTableViewOdds2ValueComponentModel> {
        val period = resolvePeriodValue(scoreType, resources.strings().appSettings().handicapPeriodDefault())
        // The lambda ignores settings and returns the id that was already resolved. This sends the
        // unit caption through the same lookup and uppercasing as the fixed captions.
        return listOf(
            createTextValueModel(formatScoreLabel { settings -> passThroughStartValue(period, settings) }),
            createOddsValueModel(formatScoreLabel(::readStartFirst)),
            createOddsValueModel(formatScoreLabel(::readStartSecond))
        )
    }

    /**
     * Used for OverUnder. It has the same shape as buildPeriodHeaders, but falls back to
     * overUnderPeriodDefault and uses the overUnder column ids for the two ODDS columns.
     */
    fun buildPeriodSummaryHeaders(scoreType: ScoreType): List<HeadersTableViewOdds2ValueComponentModel> {
        val period = resolvePeriodValue(scoreType, resources.strings().appSettings().overUnderPeriodDefault())
        return listOf(
            createTextValueModel(formatScoreLabel { settings -> passThroughPeriodValue(period, settings) }),
            createOddsValueModel(formatScoreLabel(::readLegsFirst)),
            createOddsValueModel(formatScoreLabel(::readLegsSecond))
        )
    }

    // Label id for the score unit; UNKNOWN keeps the given fallback.
    fun resolvePeriodValue(scoreType: ScoreType, fallback: Int): Int {
        with(scoreType) {
            // This when is exhaustive over ScoreType, the alias for Odds2ItemModel.Trend.Type, so
            // a new constant needs a branch here.
            return when (this) {
                ScoreType.SETS -> resources.strings().appSettings().sets()
                ScoreType.GAMES -> resources.strings().appSettings().games()
                ScoreType.POINTS -> resources.strings().appSettings().points()
                ScoreType.FRAMES -> resources.strings().appSettings().frames()
                ScoreType.GOALS -> resources.strings().appSettings().goals()
                ScoreType.RUNS -> resources.strings().appSettings().runs()
                ScoreType.LEGS -> resources.strings().appSettings().legs()
                ScoreType.UNKNOWN -> fallback
            }
        }
    }

    /**
     * Fetches AppSettings from Config on each call, lets the selector choose a string id, then
     * resolves and uppercases that id. For example, ::readFramesFirst yields the firstColumn text
     * in capitals.
     */
    fun formatScoreLabel(valueSelector: (AppSettings) -> Int): String {
        val value = valueSelector(resources.strings().appSettings())
        return resources.strings().asString(value).uppercase()
    }

    /**
     * These selectors are passed as function references to formatScoreLabel. Several return the
     * same id: readFramesFirst, readFramesSecond, readRunsFirst and readStartFirst all read
     * firstColumn. The caption therefore follows the AppSettings call each one makes, not its
     * name.
     */
    companion object {
        fun readPointsFirst(settings: AppSettings): Int {
            return settings.simpleFirstColumn()
        }

        fun readPointsSecond(settings: AppSettings): Int {
            return settings.simpleSecondColumn()
        }

        fun readGamesFirst(settings: AppSettings): Int {
            return settings.gamesTypeTitle()
        }

        fun readSetsFirst(settings: AppSettings): Int {
            return settings.correctScoreFirstColumn()
        }

        fun readGamesSecond(settings: AppSettings): Int {
            return settings.correctScoreSecondColumn()
        }

        fun readTiebreakSecond(settings: AppSettings): Int {
            return settings.correctScoreThirdColumn()
        }

        /**
         * The lastColumn id is also returned by readGoalsSecond, readRunsSecond and
         * readStartSecond.
         */
        fun readSetsSecond(settings: AppSettings): Int {
            return settings.lastColumn()
        }

        fun readFramesFirst(settings: AppSettings): Int {
            return settings.firstColumn()
        }

        fun readFramesSecond(settings: AppSettings): Int {
            return settings.firstColumn()
        }

        fun readFramesMiddle(settings: AppSettings): Int {
            return settings.middleColumn()
        }

        fun readGoalsSecond(settings: AppSettings): Int {
            return settings.lastColumn()
        }

        fun readRunsFirst(settings: AppSettings): Int {
            return settings.firstColumn()
        }

        fun readTiebreakFirst(settings: AppSettings): Int {
            return settings.topPositionTitle()
        }

        fun readRunsSecond(settings: AppSettings): Int {
            return settings.lastColumn()
        }

        fun readStartFirst(settings: AppSettings): Int {
            return settings.firstColumn()
        }

        fun readStartSecond(settings: AppSettings): Int {
            return settings.lastColumn()
        }

        fun readLegsFirst(settings: AppSettings): Int {
            return settings.overUnderFirstColumn()
        }

        fun readLegsSecond(settings: AppSettings): Int {
            return settings.overUnderSecondColumn()
        }

        /**
         * Both passThrough functions ignore settings and return value unchanged, so an id computed
         * earlier can go through formatScoreLabel.
         */
        fun passThroughStartValue(value: Int, settings: AppSettings): Int = value

        fun passThroughPeriodValue(value: Int, settings: AppSettings): Int = value
    }
}
