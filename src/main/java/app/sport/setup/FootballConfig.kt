/*
 * Configures American football: getDependencies names americanFootballPrimary and commonSecondary,
 * and contribute registers two companion callbacks for the summary.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class FootballConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().americanFootballPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Qualified with Companion, these references point at private companion functions; both
        // return PrivateLayout whatever Boolean they get.
        builder.detailBuilder.summary.componentType(Companion::componentType)
        builder.detailBuilder.summary.layoutType(Companion::layoutType)
    }

    companion object {

        private fun componentType(
            nodeStatistics: Boolean,
        ) = SummaryResultsLayoutComponentType.PrivateLayout

        private fun layoutType(
            shouldFlipScore: Boolean,
        ) = SummaryResultsLayoutType.PrivateLayout
    }
}
