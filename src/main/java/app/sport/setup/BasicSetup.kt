/*
 * Configures baseball details on a SportConfig builder: it depends on the baseball primary and
 * common text modules, registers lambdas that yield a Basic summary footer and the Baseball sport
 * type, and sets the service and batsman incident icons.
 */
package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig
import sports.SportType
import sports.SummaryFooterData
import app.config.AppConfigHolder

/**
 * Registers its sport's primary module and the common module, sets summary adapters and two
 * incident icons.
 */
class BasicSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().baseballPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.featuresBuilder.setMakeAdapter { v -> makeAdapter(v) }
        builder.detailBuilder.featuresBuilder.setDefaultAdapter { v -> defaultAdapter(v) }
        // Both icons are read from AppConfigHolder.instance at the moment contribute runs.
        builder.resourcesBuilder.incidentsBuilder.serviceIcon =
            AppConfigHolder.instance.getImages().getServiceIcon()
        builder.resourcesBuilder.incidentsBuilder.batsmanIcon =
            AppConfigHolder.instance.getImages().getBatsmanIcon()
    }

    companion object {
        /**
         * Neither companion function uses its Boolean, so each lambda gives the same kind of
         * result for true and false.
         */
        private fun makeAdapter(it: Boolean) = SummaryFooterData.Basic()

        private fun defaultAdapter(it: Boolean) = SportType.Baseball

    }
}
