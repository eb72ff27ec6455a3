package app.matchsummary

/**
 * Builds a best-of-frames column of the summary results table from a pair of the column and the frame results.
 */
interface BestOfFrameColumnMapper {
    fun map(dataModel: Any): Any
}
