/*
 * Configures boxing: contribute hands the builder two callbacks from the companion that pick the
 * summary component and layout, and marks the sport's score formatting as FIGHT.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import app.sport.ScoreFormatterType

class BoxingConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().boxingPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Passes function references rather than fixed values; both ignore their Boolean, so every
        // call yields Fight and Box.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
        builder.detailBuilder.sport(ScoreFormatterType.FIGHT)
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.Fight

        private fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Box
    }
}
