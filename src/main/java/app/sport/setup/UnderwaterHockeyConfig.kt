/*
 * Configures a module over fieldHockeyPrimary and commonSecondary whose summary callbacks return
 * the DefaultLayout() component and the Futsal layout.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class UnderwaterHockeyConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().fieldHockeyPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Neither callback reads its Boolean, so every call gives the same component and layout.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.DefaultLayout()

        /**
         * Private, but reachable from contribute through the function reference.
         */
        private fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Futsal
    }
}
