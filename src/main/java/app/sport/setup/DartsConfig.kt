/*
 * Configures darts: it registers two summary callbacks that choose their result from the Boolean
 * they receive, sets the default incident icon, maps two odds-button labels to translated strings,
 * and switches match history, statistics, team info, ranking and stage formatting to
 * darts-specific values. The callbacks are instance methods rather than companion functions, so
 * the references in contribute are bound to this module instance.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import app.config.AppConfigHolder
import config.SportConfig
import translates.Translates
import app.stage.format.AddedTimeFormatter
import detailtypes.MatchHistoryType
import detailtypes.StatisticsType
import match.detail.TeamInfoType
import app.sport.ScoreFormatterType

/** Darts configuration. */
class DartsConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().dartsPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.summary.componentType(::getSummaryResultsLayoutComponentType)
        builder.detailBuilder.summary.layoutType(::getSummaryResultsLayoutType)
        builder.resourcesBuilder.incidentsBuilder.defaultIcon(
            AppConfigHolder.instance.icons().dartsDefaultIcon()
        )

        // Label values are read from translatesBuilder.strings at this point in contribute and
        // stored under their OddsButtonLabel keys.
        val translatesBuilder = builder.translatesBuilder
        translatesBuilder.labels.put(
            Translates.OddsButtonLabel.MATCH_HISTORY_CURRENT,
            translatesBuilder.strings.matchHistoryCurrent
        )
        translatesBuilder.labels.put(
            Translates.OddsButtonLabel.LOST_SERVICE,
            translatesBuilder.strings.lostService
        )
        // Match history, statistics, team info and ranking are set to their node or ranking
        // variants together; teamInfoType is a plain property assignment rather than a builder
        // call.
        builder.detailBuilder.matchHistoryType(MatchHistoryType.NODE)
        builder.detailBuilder.statistics(StatisticsType.NODE)
        builder.detailBuilder.featuresBuilder.teamInfoType = TeamInfoType.WITH_RANKING
        builder.detailBuilder.summary.rankingEnabled(true)
        builder.detailBuilder.stageFormatter(AddedTimeFormatter())

        builder.detailBuilder.sport(ScoreFormatterType.DARTS)
    }

    /**
     * Chooses by shouldFlipScore: true gives DartsSummaryB, false gives DartsSummaryA.
     */
    fun getSummaryResultsLayoutComponentType(shouldFlipScore: Boolean): SummaryResultsLayoutComponentType =
        if (shouldFlipScore) SummaryResultsLayoutComponentType.DartsSummaryB() else SummaryResultsLayoutComponentType.DartsSummaryA()

    /**
     * Same style of choice for the layout: true gives DartsSets, false gives DartsLegs.
     */
    fun getSummaryResultsLayoutType(shouldFlipScore: Boolean): SummaryResultsLayoutType =
        if (shouldFlipScore) SummaryResultsLayoutType.DartsSets else SummaryResultsLayoutType.DartsLegs
}
