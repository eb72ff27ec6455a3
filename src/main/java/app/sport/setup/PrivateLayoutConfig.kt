/*
 * Configures a module over autoRacingPrimary and commonSecondary whose summary callbacks both
 * return PrivateLayout, one as a component type and one as a layout type.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class PrivateLayoutConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().autoRacingPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Neither callback reads its Boolean, so every call gives the same pair.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
    }

    companion object {

        /**
         * Public, unlike the private copy in PrivateComponentConfig.
         */
        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.PrivateLayout

        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.PrivateLayout
    }
}
