/*
 * Chooses the result-layout mapper for a detail model from its viewType, falling back to the
 * layout configured in SportConfig for unknown types.
 */
package app.golf.table

import app.detail.evnedex.DetailEvneDexResultLayout
import app.mapper.Mapper
import config.SportConfig
import duel.detail.DetailBaseModel
import duel.detail.ViewType

class DetailEvneDexModelSelector(
    config: SportConfig,
) : Mapper<DetailBaseModel, DetailEvneDexResultLayout?> {
    private val defaultModel = config.detail.features.detailEvneDexResultLayout
    /**
     * Lazy, so each mapper is created once, on the first model of its view type.
     */
    private val tableModel: SpeedwayTableMapper by lazy(::createTableModel)
    private val summaryModel: GolfSummaryMapper by lazy(::createSummaryModel)

    /**
     * The when has no else, so a new ViewType value needs a branch here.
     */
    override fun map(dataModel: DetailBaseModel): DetailEvneDexResultLayout? = when (dataModel.viewType) {
        ViewType.MOTORACING_SPEED_WAY -> tableModel
        ViewType.GOLF_STABLEFORD -> summaryModel
        ViewType.UNKNOWN -> defaultModel
    }

    companion object {
        fun createSummaryModel() = GolfSummaryMapper(showParticipantParts = true)
        fun createTableModel() = SpeedwayTableMapper()
    }
}
