/*
 * Configures netball with netballPrimary and commonSecondary dependencies and two summary
 * callbacks from the companion.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class NetballConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().netballPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // The callbacks ignore their Boolean: the component is always Basic() and the layout
        // always Netball.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
    }

    companion object {

        /**
         * Public, like layoutType, so both companion functions can be called directly as well as
         * through the references.
         */
        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.Basic()

        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Netball
    }
}
