/*
 * Declares the contract that maps a match's results, detail, pitcher and header data into one
 * summary results component.
 */
package app.match.incidents

import duel.detail.BaseballPitchers
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import eu.ralravik.multiplatform.components.summary.results.MatchSummaryResultsComponentModel
import duel.detail.FooterInfoData
import sports.SummaryFooterData
import viewstate.MarkerBase

interface MatchSummaryUseCase : MarkerBase {

    /**
     * This is a plain class, not a data class, so instances compare by identity. The pitcher and
     * header data are optional.
     */
    class MatchSummaryModel(
        val resultsModel: FooterInfoData.Results,
        val detailBaseModel: DetailBaseModel,
        val duelDetailCommonModel: DuelDetailCommonModel,
        val infoModel: BaseballPitchers?,
        val headerModel: SummaryFooterData?,
    )

    fun map(dataModel: MatchSummaryModel): MatchSummaryResultsComponentModel
}
