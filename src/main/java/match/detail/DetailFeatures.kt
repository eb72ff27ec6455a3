/*
 * Holds the per-sport switches and selectors of a match detail screen as an immutable value, which
 * is filled in through a mutable builder whose fields all have defaults. Callers change the
 * builder's vars, or use the two selector setters, and then call build, which copies each current
 * value into a new DetailFeatures. Reassigning a builder field after build does not change an
 * instance that was already built.
 */
package match.detail

import app.detail.evnedex.DetailEvneDexResultLayout
import app.scoreformat2.ActionSource
import app.scoreformat2.PlainScoreFormatter
import settings.StringResources

/**
 * Both selector fields take a Boolean and return an untyped value, so the code that invokes them
 * decides how to read the flag and how to use the result.
 */
data class DetailFeatures(
    val isLeagueRowClickable: Boolean,
    val teamInfoType: TeamInfoType,
    val summaryResultsLayoutType: (Boolean) -> Any?,
    val headerSkeletonType: ComposedModifierKt,
    val hasStatisticsInSummary: Boolean,
    val wrapSubIncidents: Boolean,
    val incidentStageResultsFormatter: ActionSource,
    val detailEvneDexResultLayout: DetailEvneDexResultLayout?,
    val summaryResultsLayoutComponentsType: (Boolean) -> Any?
) {
    /**
     * Every field has a default, so build works with no setup: the league row is not clickable,
     * there is no team info, no statistics in the summary and no wrapping, scores use plain
     * formatting, there is no result layout, and both selectors return null for either flag.
     */
    class DetailFeaturesBuilder(
        val strings: StringResources,
        var leagueRowClickable: Boolean = false,
        var teamInfoType: TeamInfoType = TeamInfoType.NONE,
        var summaryResultsLayoutType: (Boolean) -> Any? = { null },
        var headerSkeletonType: ComposedModifierKt = ComposedModifierKt.NORMAL,
        var hasStatisticsInSummary: Boolean = false,
        var wrapSubIncidents: Boolean = false,
        var incidentStageResultsFormatter: ActionSource = PlainScoreFormatter(),
        var detailEvneDexResultLayout: DetailEvneDexResultLayout? = null,
        var summaryResultsLayoutComponentsType: (Boolean) -> Any? = { null },
    ) {
        /** Sets the summary results component selector ([summaryResultsLayoutComponentsType]). */
        fun setMakeAdapter(selector: (Boolean) -> Any?) { summaryResultsLayoutComponentsType = selector }

        /** Sets the summary results layout selector ([summaryResultsLayoutType]). */
        fun setDefaultAdapter(selector: (Boolean) -> Any?) { summaryResultsLayoutType = selector }

        // Copies each builder field to the property of the same name, except leagueRowClickable,
        // which becomes isLeagueRowClickable; each call returns a new instance.
        fun build(): DetailFeatures {
            return DetailFeatures(
                isLeagueRowClickable = leagueRowClickable,
                teamInfoType = teamInfoType,
                summaryResultsLayoutType = summaryResultsLayoutType,
                headerSkeletonType = headerSkeletonType,
                hasStatisticsInSummary = hasStatisticsInSummary,
                wrapSubIncidents = wrapSubIncidents,
                incidentStageResultsFormatter = incidentStageResultsFormatter,
                detailEvneDexResultLayout = detailEvneDexResultLayout,
                summaryResultsLayoutComponentsType = summaryResultsLayoutComponentsType
            )
        }
    }
}
