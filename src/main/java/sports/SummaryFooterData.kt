package sports

/**
 * The footer of a match's summary results for a sport; a sport module picks one per event, and the
 * match summary carries it as its header model. Fight is shared, the others are made per event.
 */
sealed class SummaryFooterData(
    val columns: List<SummaryColumn> = emptyList(),
    val isReversed: Boolean = false,
    val headerValues: Any? = null,
) {
    /** The reversed flag the serve column is laid out by. */
    val serviceInfo: Boolean get() = isReversed

    class Basic : SummaryFooterData()
    class Basketball : SummaryFooterData()
    class Extra : SummaryFooterData()
    data object Fight : SummaryFooterData()
    class Minimal : SummaryFooterData()
    class Ranking : SummaryFooterData()
    class Secondary : SummaryFooterData()
    class Tennis : SummaryFooterData()
}
