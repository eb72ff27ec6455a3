package app.matchsummary

/**
 * Builds the serve column of the summary results table from a pair of the serving side and the reversed flag; null when no side serves.
 */
interface ServiceColumnMapper {
    fun map(dataModel: Any): Any?
}
