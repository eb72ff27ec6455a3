package eu.ralravik.multiplatform.config.detail.summary

/**
 * The component that draws a match's summary results for a sport. Kinds that modules create anew
 * for each event are classes; the shared ones are objects.
 */
sealed class SummaryResultsLayoutComponentType {
    class Basic : SummaryResultsLayoutComponentType()
    data object Cricket : SummaryResultsLayoutComponentType()
    class DartsSummaryA : SummaryResultsLayoutComponentType()
    class DartsSummaryB : SummaryResultsLayoutComponentType()
    class Default : SummaryResultsLayoutComponentType()
    class DefaultLayout : SummaryResultsLayoutComponentType()
    data object Fight : SummaryResultsLayoutComponentType()
    class Form : SummaryResultsLayoutComponentType()
    class Halftime : SummaryResultsLayoutComponentType()
    class LayoutOnly : SummaryResultsLayoutComponentType()
    class MatchHistory : SummaryResultsLayoutComponentType()
    data object PrivateLayout : SummaryResultsLayoutComponentType()
    class SimpleLayout : SummaryResultsLayoutComponentType()
    data object SummaryScore : SummaryResultsLayoutComponentType()
    class Timeline : SummaryResultsLayoutComponentType()
}
