package app.matchsummary

/**
 * Builds a regular score column of the summary results table from a pair of the column and the summary model.
 */
interface RegularColumnMapper {
    fun map(dataModel: Any): Any
}
