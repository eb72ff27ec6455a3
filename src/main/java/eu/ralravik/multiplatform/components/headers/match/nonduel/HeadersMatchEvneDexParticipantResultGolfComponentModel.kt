/*
 * Holds immutable header data for one golf participant result: a header text plus a fixed record
 * of eight labelled cells, each pairing a title with a table value.
 */
package eu.ralravik.multiplatform.components.headers.match.nonduel

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel

data class HeadersMatchEvneDexParticipantResultGolfComponentModel(
    val headerResultText: String,
    val results: GolfResultData,
) : EmptyConfigUIComponentModel {

    data class GolfResultData(
        val rank: GolfResultTitleValue,
        val par: GolfResultTitleValue,
        val hole: GolfResultTitleValue,
        val first: GolfResultTitleValue,
        val second: GolfResultTitleValue,
        val third: GolfResultTitleValue,
        val fourth: GolfResultTitleValue,
        val total: GolfResultTitleValue
    )

    /**
     * Pairs a plain title string with a table value model for one cell.
     */
    data class GolfResultTitleValue(
        val title: String,
        val value: TableValueComponentModel,
    )
}
