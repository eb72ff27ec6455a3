/*
 * Configures futsal by naming two dependency modules and registering summary component and layout
 * callbacks from the companion.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class FutsalConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().futsalPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // componentType always yields LayoutOnly() and layoutType always Futsal; the Boolean
        // arguments are ignored.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.LayoutOnly()

        /**
         * Private, unlike componentType, yet still reachable through the reference in contribute.
         */
        private fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Futsal
    }
}
