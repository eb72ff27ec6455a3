/*
 * Configures volleyball details: it depends on the volleyball primary and common text modules,
 * registers lambdas giving a Secondary summary footer and the Volleyball sport type, and sets the
 * service icon from the secondary service image.
 */
package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig
import app.config.AppConfigHolder
import sports.SportType
import sports.SummaryFooterData

class SecondarySetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().volleyballPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.featuresBuilder.setMakeAdapter { v -> makeAdapter(v) }
        builder.detailBuilder.featuresBuilder.setDefaultAdapter { v -> defaultAdapter(v) }
        // The icon is fetched from AppConfigHolder.instance when contribute runs.
        builder.resourcesBuilder.incidentsBuilder.serviceIcon =
            AppConfigHolder.instance.getImages().getSecondaryServiceIcon()
    }

    companion object {
        private fun makeAdapter(it: Boolean) = SummaryFooterData.Secondary()

        private fun defaultAdapter(it: Boolean) = SportType.Volleyball

    }
}
