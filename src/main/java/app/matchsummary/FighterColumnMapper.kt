package app.matchsummary

/**
 * Builds the final-result column of a fight's summary results table from a pair of the column and the summary model.
 */
interface FighterColumnMapper {
    fun map(dataModel: Any): Any
}
