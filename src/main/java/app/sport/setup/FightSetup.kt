/*
 * Configures MMA match details: it depends on the MMA primary and common text modules, registers
 * footer and sport-type lambdas, and selects fight score formatting. The sport type it reports is
 * Box.
 */
package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig
import app.sport.ScoreFormatterType
import sports.SportType
import sports.SummaryFooterData

class FightSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().mmaPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.featuresBuilder.setMakeAdapter { v -> makeAdapter(v) }
        builder.detailBuilder.featuresBuilder.setDefaultAdapter { v -> defaultAdapter(v) }
        builder.detailBuilder.scoreFormatterType = ScoreFormatterType.FIGHT
    }

    companion object {
        /**
         * This refers to SummaryFooterData.Fight without constructing it, so every call returns
         * the same value.
         */
        private fun makeAdapter(it: Boolean) = SummaryFooterData.Fight

        private fun defaultAdapter(it: Boolean) = SportType.Box

    }
}
