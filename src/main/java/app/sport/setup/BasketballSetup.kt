/*
 * Configures basketball match details: it depends on the basketball primary and common text
 * modules, and registers lambdas for the summary footer and sport type. It also picks node-based
 * player statistics, basketball score formatting and a fixed-size minutes style for the player
 * page.
 */
package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig
import app.sport.ScoreFormatterType
import sports.SportType
import sports.SummaryFooterData
import app.settings.incidents.MinutesStyle as IncidentsLayout
import detailtypes.PlayerStatisticsType

class BasketballSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().basketballPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // The Boolean passed to each lambda is handed on but ignored, so the result does not
        // change with it.
        builder.detailBuilder.featuresBuilder.setMakeAdapter { v -> makeAdapter(v) }
        builder.detailBuilder.featuresBuilder.setDefaultAdapter { v -> defaultAdapter(v) }
        builder.detailBuilder.playerStatisticsType = PlayerStatisticsType.NODE
        builder.detailBuilder.scoreFormatterType = ScoreFormatterType.BASKETBALL
        builder.getPlayerPageBuilder().enabledIncidents.addAll(emptyList())
        // IncidentsLayout is the import alias for MinutesStyle, so this sets the player page
        // minutes style.
        builder.getPlayerPageBuilder().minutesStyle = IncidentsLayout.FIXED_SIZE
    }

    companion object {
        private fun makeAdapter(it: Boolean) = SummaryFooterData.Basketball()

        private fun defaultAdapter(it: Boolean) = SportType.Basketball

    }
}
