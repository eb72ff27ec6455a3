package app.matchsummary

import config.SportConfig
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import sports.ColumnType

class ServeMapper(
    private val config: SportConfig,
) : ServiceColumnMapper {

    /**
     * Returns null, meaning no row, when the service side is unknown or no primary icon is set.
     */
    override fun map(dataModel: Any): Any? {
        return dataModel.let {
            // The input must be a Pair of the service side id and the reversed flag.
            val dataModelTyped = dataModel as Pair<Int?, Boolean>

            buildServe(dataModelTyped)
        }
    }

    private fun buildServe(dataModel: Pair<Int?, Boolean>): MatchSummaryResultsTableComponentModel.RightRow? {

        val (serviceSide, isReversed) = dataModel

        // A null or unrecognised id gives no serve row.
        val side = TeamSide.getById(serviceSide) ?: return null

        return config.resources.serveResources.primaryIcon?.let { iconModel ->

            val homeSide = if (isReversed) TeamSide.AWAY else TeamSide.HOME
            val awaySide = if (isReversed) TeamSide.HOME else TeamSide.AWAY

            val service = SummaryResultsValueComponentModel.Serve(iconModel)
            // The non-serving cell uses the secondary icon when one exists, otherwise an empty
            // SERVE cell.
            val empty = config.resources.serveResources.secondaryIcon?.let {
                SummaryResultsValueComponentModel.Serve(it)
            } ?: SummaryResultsValueComponentModel.Empty(ColumnType.SERVE)

            MatchSummaryResultsTableComponentModel.RightRow(
                first = if (side == homeSide) service else empty,
                second = if (side == awaySide) service else empty
            )
        }
    }
}
