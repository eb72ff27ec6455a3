/*
 * Configures cricket: summary component and layout callbacks from the companion, batsman and
 * default incident icons from AppConfigHolder, and the CRICKET score formatter type.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import app.config.AppConfigHolder
import config.SportConfig
import app.sport.ScoreFormatterType

/** Cricket configuration. */
class CricketConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().cricketPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Both callbacks ignore their Boolean argument, so cricket always gets the Cricket
        // component and the Cricket layout.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
        // Icons are passed as-is, not wrapped in AttributedImageModel, and come from the icons()
        // provider of AppConfigHolder.instance, which must be set before contribute runs.
        builder.resourcesBuilder.incidentsBuilder.batsmanIcon(
            AppConfigHolder.instance.icons().cricketBatsmanIcon()
        )
        builder.resourcesBuilder.incidentsBuilder.defaultIcon(
            AppConfigHolder.instance.icons().cricketDefaultIcon()
        )
        builder.detailBuilder.sport(ScoreFormatterType.CRICKET)
    }

    companion object {

        /**
         * Returns Cricket for either value of nodeStatistics.
         */
        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.Cricket

        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Cricket
    }
}
