package app.matchsummary

/**
 * Builds a cricket column of the summary results table from a pair of the column and the duel's common model.
 */
interface CricketColumnMapper {
    fun map(dataModel: Any): Any
}
