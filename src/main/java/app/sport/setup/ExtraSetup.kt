/*
 * Configures table tennis details on a SportConfig builder: it depends on the table tennis primary
 * and common text modules, registers lambdas that yield an Extra summary footer and the
 * TableTennis sport type, and sets the service incident icon.
 */
package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig
import app.config.AppConfigHolder
import sports.SportType
import sports.SummaryFooterData

class ExtraSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().tableTennisPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.featuresBuilder.setMakeAdapter { v -> makeAdapter(v) }
        builder.detailBuilder.featuresBuilder.setDefaultAdapter { v -> defaultAdapter(v) }
        // This uses the extra service icon image, not the one BasicSetup or TennisSetup uses.
        builder.resourcesBuilder.incidentsBuilder.serviceIcon =
            AppConfigHolder.instance.getImages().getExtraServiceIcon()
    }

    companion object {
        private fun makeAdapter(it: Boolean) = SummaryFooterData.Extra()

        private fun defaultAdapter(it: Boolean) = SportType.TableTennis

    }
}
