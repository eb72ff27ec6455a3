/*
 * Configures a module with waterPoloPrimary and commonSecondary dependencies whose summary
 * callbacks always pick the MatchHistory component and the WaterPolo layout.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class MatchHistoryConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().waterPoloPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Function references are registered instead of values; each ignores its Boolean argument,
        // so the outcome never varies.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.MatchHistory()

        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.WaterPolo
    }
}
