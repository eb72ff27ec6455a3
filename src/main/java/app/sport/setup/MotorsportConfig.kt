/*
 * Configures motorsport: companion callbacks fix the summary component to SummaryScore and the
 * layout to Motorsport, and contribute sets default and batsman incident icons from
 * AppConfigHolder.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import app.config.AppConfigHolder

class MotorsportConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().motorsportPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
        // Both icons are passed as-is, without the AttributedImageModel tint wrapper that some
        // other modules here use, and are read from AppConfigHolder.instance when contribute runs.
        builder.resourcesBuilder.incidentsBuilder.defaultIcon(
            AppConfigHolder.instance.icons().motorsportDefaultIcon()
        )
        builder.resourcesBuilder.incidentsBuilder.batsmanIcon(
            AppConfigHolder.instance.icons().motorsportBatsmanIcon()
        )

    }

    companion object {

        /**
         * Returns SummaryScore for either value of nodeStatistics.
         */
        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.SummaryScore

        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Motorsport
    }
}
