package match.detail

/**
 * What the summary tab of a sport's match detail lists: the results, or the match incidents.
 */
enum class SummaryType {
    RESULTS,
    INCIDENTS,
}
