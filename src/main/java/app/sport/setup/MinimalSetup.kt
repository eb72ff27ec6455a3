/*
 * Configures beach soccer with only the two feature lambdas, which give a Minimal summary footer
 * and the BeachSoccer sport type, on top of the beach soccer primary and common text modules.
 */
package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig
import sports.SportType
import sports.SummaryFooterData

class MinimalSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().beachSoccerPrimary(),
        deps.text().commonSecondary()
    )

    /**
     * Nothing else on the builder is set here, so the stage formatter, icons and score formatting
     * keep whatever the builder already holds.
     */
    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.featuresBuilder.setMakeAdapter { v -> makeAdapter(v) }
        builder.detailBuilder.featuresBuilder.setDefaultAdapter { v -> defaultAdapter(v) }

    }

    companion object {
        private fun makeAdapter(it: Boolean) = SummaryFooterData.Minimal()

        private fun defaultAdapter(it: Boolean) = SportType.BeachSoccer

    }
}
