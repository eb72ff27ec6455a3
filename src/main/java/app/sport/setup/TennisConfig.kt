/*
 * Configures a module over pesapalloPrimary and commonSecondary with summary callbacks for the
 * Form() component and the Darts layout, a default incident icon, and team info with ranking.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import app.config.AppConfigHolder
import config.SportConfig
import match.detail.TeamInfoType

class TennisConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().pesapalloPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Both callbacks ignore their Boolean, so the summary choice is fixed.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)

        builder.resourcesBuilder.incidentsBuilder.defaultIcon(AppConfigHolder.instance.icons().tennisDefaultIcon())

        // teamInfoType is assigned directly on featuresBuilder, as DartsConfig does, rather than
        // through a builder call.
        builder.detailBuilder.featuresBuilder.teamInfoType = TeamInfoType.WITH_RANKING
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.Form()

        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Darts
    }
}
