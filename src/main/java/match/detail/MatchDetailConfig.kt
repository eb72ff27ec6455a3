/*
 * Assembles the full configuration of a sport's match detail screen in a mutable builder and turns
 * it into an immutable data class. The builder owns a DetailFeaturesBuilder, a LoadingModelBuilder
 * and a MatchDetailOptions.Builder, and its build calls each nested build, so changes made to
 * those nested builders before build reach the result. The inner SummaryBuilder writes the summary
 * selectors and formatter into the shared features builder, and writes the two summary flags into
 * the outer builder. Every setting has a default, so build can run on a fresh builder, and the
 * screen stays disabled until isEnabled is set.
 */
package match.detail

import detailtypes.MatchHistoryType
import detailtypes.PlayerStatisticsType
import detailtypes.StatisticsType
import app.scoreformat2.ActionSource
import app.stage.format.EmptyFormatter
import app.stage.format.StageFormatter
import match.detail.DetailFeatures.DetailFeaturesBuilder
import match.detail.LoadingModel.LoadingModelBuilder
import logo.ParticipantLogoType
import app.sport.ScoreFormatterType
import app.tabs6.TabKind
import settings.StringResources

/**
 * The properties named with an is prefix take their values from builder properties named without
 * it, for example singleRowResult becomes isSingleRowResult.
 */
data class MatchDetailConfig(
    val features: DetailFeatures,
    val summaryType: SummaryType,
    val matchHistoryType: MatchHistoryType,
    val statisticsType: StatisticsType,
    val playerStatisticsType: PlayerStatisticsType,
    val isCollapsedHeaderEventStageHidden: Boolean,
    val isCollapsedHeaderResultScoreBigger: Boolean,
    val scoreFormatterType: ScoreFormatterType,
    val stageFormatter: StageFormatter,
    val additionalTabs: List<TabKind>,
    val participantLogoType: ParticipantLogoType,
    val isSingleRowResult: Boolean,
    val loadingModel: LoadingModel,
    val isEnabled: Boolean,
    val isSummaryEnabled: Boolean,
    val isSummaryRankingEnabled: Boolean,
    val matchDetailOptions: MatchDetailOptions,
) {
    /**
     * Declared in the body rather than the constructor, so every instance, including one made by
     * copy, gets a fresh default, and equals, hashCode and toString ignore it.
     */
    val incidentsConfig: IncidentsConfig = IncidentsConfig()

    /**
     * strings is private and is read only to create the default featuresBuilder; if a caller
     * passes its own featuresBuilder, that builder's strings are used instead.
     */
    class MatchDetailConfigBuilder(
        private val strings: StringResources,
        val featuresBuilder: DetailFeaturesBuilder = DetailFeaturesBuilder(strings),
        var summaryType: SummaryType = SummaryType.RESULTS,
        var matchHistoryType: MatchHistoryType = MatchHistoryType.REGULAR,
        var scoreFormatterType: ScoreFormatterType = ScoreFormatterType.DEFAULT,
        var stageFormatter: StageFormatter = EmptyFormatter(),
        var statisticsType: StatisticsType = StatisticsType.REGULAR,
        var playerStatisticsType: PlayerStatisticsType = PlayerStatisticsType.REGULAR,
        var additionalTabs: List<TabKind> = emptyList(),
        var participantLogoType: ParticipantLogoType = ParticipantLogoType.PARTICIPANT,
        var singleRowResult: Boolean = false,
        val loadingModelBuilder: LoadingModelBuilder = LoadingModelBuilder()
    ) {

        // Neither collapsed-header flag has a setter function, so callers assign the var directly;
        // both default to false.
        var collapsedHeaderEventStageHidden = false
        var collapsedHeaderResultScoreBigger = false

        /** Off unless a sport turns its detail screen on. */
        var isEnabled = false

        /** Set through [summary]; both off by default. */
        var summaryEnabled = false
        var summaryRankingEnabled = false

        // Unlike the other nested builders, this one cannot be replaced through the constructor;
        // callers change it in place before build.
        val matchDetailOptionsBuilder = MatchDetailOptions.Builder()

        /**
         * The summary tab's result layout selectors; they are held by [featuresBuilder], so setting
         * them here or there is the same.
         */
        val summary = SummaryBuilder()

        // Inner, so its methods can write the owning builder's summaryEnabled and
        // summaryRankingEnabled. The other three methods write into featuresBuilder, so later
        // direct assignments to those fields, or calls to setMakeAdapter or setDefaultAdapter,
        // override them; the last write wins.
        inner class SummaryBuilder {
            /** Picks the results component of the summary from the flag the detail screen passes. */
            fun componentType(selector: (Boolean) -> Any?) {
                featuresBuilder.summaryResultsLayoutComponentsType = selector
            }

            /** Picks the results layout of the summary from the flag the detail screen passes. */
            fun layoutType(selector: (Boolean) -> Any?) {
                featuresBuilder.summaryResultsLayoutType = selector
            }

            /** Formats the stage results of the summary's incidents. */
            fun scoreFormatter(formatter: ActionSource) {
                featuresBuilder.incidentStageResultsFormatter = formatter
            }

            /** Turns the summary on or off. */
            fun enabled(enabled: Boolean) {
                summaryEnabled = enabled
            }

            /** Shows the ranking in the summary. */
            fun rankingEnabled(enabled: Boolean) {
                summaryRankingEnabled = enabled
            }
        }

        // These one-line setters do the same as assigning the matching var; sport sets
        // scoreFormatterType, not a separate sport field.
        fun stageFormatter(formatter: StageFormatter) { stageFormatter = formatter }

        /** Sets how the sport's score is formatted. */
        fun sport(type: ScoreFormatterType) { scoreFormatterType = type }

        fun matchHistoryType(type: MatchHistoryType) { matchHistoryType = type }

        fun statistics(type: StatisticsType) { statisticsType = type }

        // Builds features, loadingModel and matchDetailOptions from their nested builders at call
        // time, so each call makes new nested values. additionalTabs and stageFormatter are passed
        // by reference, so the result shares those objects with the builder.
        fun build(): MatchDetailConfig {
            return MatchDetailConfig(
                features = featuresBuilder.build(),
                summaryType = summaryType,
                matchHistoryType = matchHistoryType,
                statisticsType = statisticsType,
                playerStatisticsType = playerStatisticsType,
                isCollapsedHeaderEventStageHidden = collapsedHeaderEventStageHidden,
                isCollapsedHeaderResultScoreBigger = collapsedHeaderResultScoreBigger,
                scoreFormatterType = scoreFormatterType,
                stageFormatter = stageFormatter,
                additionalTabs = additionalTabs,
                participantLogoType = participantLogoType,
                isSingleRowResult = singleRowResult,
                loadingModel = loadingModelBuilder.build(),
                isEnabled = isEnabled,
                isSummaryEnabled = summaryEnabled,
                isSummaryRankingEnabled = summaryRankingEnabled,
                matchDetailOptions = matchDetailOptionsBuilder.build()
            )
        }
    }
}
