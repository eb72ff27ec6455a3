/*
 * Registers only a summary component callback, always PrivateLayout, over motoRacingPrimary and
 * commonSecondary dependencies; no layout callback is set.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType

import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class PrivateComponentConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().motoRacingPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.summary.componentType(::componentType)
    }

    companion object {

        /**
         * Private to the companion and reached only through the reference in contribute;
         * nodeStatistics is ignored.
         */
        private fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.PrivateLayout
    }
}
