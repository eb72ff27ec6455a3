package app.match.incidents

import duel.detail.DetailBaseModel
import components.ComponentList
import duel.detail.FooterInfoData
import viewstate.MarkerBase

/**
 * UseCase that prepares [DuelSummaryGolfUseCaseModel]
 */
interface SummaryUseCase : MarkerBase {

    /**
     * Holds the final results, the detail data and the selected tab index together, so the summary
     * is rendered from one consistent model.
     */
    data class DuelSummaryGolfUseCaseModel(
        /**
         * model with final results
         */
        val results: FooterInfoData.Duel,
        /**
         * data model
         */
        val detailBaseModel: DetailBaseModel,
        /**
         * index of the actual tab
         */
        val actualTab: Int
    )

    fun map(dataModel: DuelSummaryGolfUseCaseModel): ComponentList
}
