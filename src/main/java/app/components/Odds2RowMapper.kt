/*
 * Finds, across several bookmakers' odds for one market type, the highest value in each column.
 * toRows turns each item into a row of value strings according to its market type, and
 * buildHighestOdds compares those rows column by column as numbers. valueOrEmpty turns invalid or
 * empty values into empty strings, which the comparison skips. isSameValue checks whether a string
 * holds the same number as a model value.
 */
package app.components

import app.odds2.Odds2ItemModel
import app.odds2.Odds2Value

class Odds2RowMapper {

    // Keeps, for every column, the highest odd offered by any of the bookmakers.
    fun buildHighestOdds(list: List<Odds2ItemModel>, isHighestOddsOn: Boolean): List<String> {
        // Every guard must pass: the flag is on, there are at least two items of one class, and
        // more than one item is highlighted; otherwise the result is an empty list.
        if (isHighestOddsOn && list.size > 1 && list.allSameType() && list.hasMultipleHighlighted()) {
            val rows = list.toRows()
            // The first row seeds the result; a blank seed counts as 0.0, so any positive
            // candidate replaces it. For example, rows ["1.5",""] and ["1.8","2.0"] give
            // ["1.8","2.0"].
            val output = rows.first().toMutableList()
            for (row in rows.drop(1)) {
                for (column in row.indices) {
                    val candidate = row[column]
                    // The comparison is strictly greater, so on a tie the earlier bookmaker's
                    // string, with its formatting, is kept.
                    if (candidate.isNotBlank() && candidate.toDouble() > (output[column].toDoubleOrNull() ?: 0.0)) {
                        output[column] = candidate
                    }
                }
            }
            return output
        }
        return emptyList()
    }

    fun List<Odds2ItemModel>.allSameType(): Boolean {
        // Items are compared by runtime class, so two items of the same market subtype count as
        // the same type.
        val firstType = this.first()::class
        return this.all { it::class == firstType }
    }

    fun List<Odds2ItemModel>.toRows(): List<List<String>> {
        // The branch is chosen from the first element only; the casts rely on allSameType having
        // already confirmed every item shares that class.
        return when (this.first()) {
            is Odds2ItemModel.AsianHandicap -> (this as List<Odds2ItemModel.AsianHandicap>).asianHandicapRows()
            is Odds2ItemModel.BothTeamsToScore -> (this as List<Odds2ItemModel.BothTeamsToScore>).bothTeamsToScoreRows()
            is Odds2ItemModel.CorrectScore -> (this as List<Odds2ItemModel.CorrectScore>).correctScoreRows()
            is Odds2ItemModel.DoubleChance -> (this as List<Odds2ItemModel.DoubleChance>).doubleChanceRows()
            is Odds2ItemModel.HomeAway -> (this as List<Odds2ItemModel.HomeAway>).homeAwayRows()
            is Odds2ItemModel.HomeDrawAway -> (this as List<Odds2ItemModel.HomeDrawAway>).homeDrawAwayRows()
            is Odds2ItemModel.OverUnder -> (this as List<Odds2ItemModel.OverUnder>).overUnderRows()
            is Odds2ItemModel.TopPositionMerged -> (this as List<Odds2ItemModel.TopPositionMerged>).topPositionMergedRows()
            is Odds2ItemModel.NextGoal -> (this as List<Odds2ItemModel.NextGoal>).nextGoalRows()
        }
    }

    fun List<Odds2ItemModel.AsianHandicap>.asianHandicapRows() =
        map {
            // Only the first outcome of each item contributes, and this holds for every
            // multi-outcome market below.
            val outcome = it.outcomes.first()
            listOf(outcome.home.valueOrEmpty(), outcome.away.valueOrEmpty())
        }

    fun List<Odds2ItemModel.BothTeamsToScore>.bothTeamsToScoreRows() =
        map { listOf(it.yes.valueOrEmpty(), it.no.valueOrEmpty()) }

    fun List<Odds2ItemModel.CorrectScore>.correctScoreRows() =
        map {
            val outcome = it.outcomes.first()
            listOf(outcome.value.valueOrEmpty())
        }

    fun List<Odds2ItemModel.DoubleChance>.doubleChanceRows() =
        map { listOf(it.homeDraw.valueOrEmpty(), it.homeAway.valueOrEmpty(), it.awayDraw.valueOrEmpty()) }

    fun List<Odds2ItemModel.HomeAway>.homeAwayRows() =
        map { listOf(it.home.valueOrEmpty(), it.away.valueOrEmpty()) }

    fun List<Odds2ItemModel.HomeDrawAway>.homeDrawAwayRows() =
        map { listOf(it.home.valueOrEmpty(), it.draw.valueOrEmpty(), it.away.valueOrEmpty()) }

    fun List<Odds2ItemModel.NextGoal>.nextGoalRows() =
        map { listOf(it.home.valueOrEmpty(), it.noGoal.valueOrEmpty(), it.away.valueOrEmpty()) }

    fun List<Odds2ItemModel.OverUnder>.overUnderRows() =
        map {
            val outcome = it.outcomes.first()
            listOf(outcome.over.valueOrEmpty(), outcome.under.valueOrEmpty())
        }

    fun List<Odds2ItemModel.TopPositionMerged>.topPositionMergedRows() =
        map {
            val outcome = it.outcomes.first()
            listOf(outcome.value.valueOrEmpty())
        }

    fun List<Odds2ItemModel>.hasMultipleHighlighted() =
        this.count { it.isHighlighted() } > 1

    /**
     * Both strings must parse as numbers, so "2.0" and "2.00" match, while an invalid model or a
     * non-numeric string never does.
     */
    fun isSameValue(model: Odds2Value, value: String?) =
        model.isValid() && model.value.toDoubleOrNull() != null && value?.toDoubleOrNull() != null && model.value.toDouble() == value.toDouble()

    fun Odds2Value.valueOrEmpty() = this.takeIf { it.isValid() && it.value.isNotEmpty() }?.value.orEmpty()
}
