/*
 * Configures a module over handballPrimary and commonSecondary whose summary callbacks return the
 * Timeline() component and the Futsal layout.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class TimelineConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().handballPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // The Boolean each callback receives is ignored, so results never vary.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.Timeline()

        /**
         * Private, unlike componentType, yet still reachable through the reference in contribute.
         */
        private fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Futsal
    }
}
