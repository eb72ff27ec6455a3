package app.detail.evnedex2

import app.detail.evnedex.DetailEvneDexModel
import data.load.LoadResult
import viewstate.createNonDataResponse

/**
 * The latest results of the four streams a no-duel event detail is built from: its base, its
 * common data, its summary and whether it has odds.
 */
data class EvneDexLoadResults(
    val baseResult: LoadResult<*>,
    val commonResult: LoadResult<*>,
    val summaryResult: LoadResult<*>,
    val hasOddsResult: LoadResult<*>,
)

/**
 * The one result four results that are not all data stand for, ranked as
 * [createNonDataResponse] ranks them, in the order base, common, summary, odds.
 */
fun mergeNonDataResults(results: EvneDexLoadResults): LoadResult<DetailEvneDexModel> =
    (
        ((results.baseResult to results.commonResult).createNonDataResponse<Any?>() to results.summaryResult)
            .createNonDataResponse<Any?>() to results.hasOddsResult
    ).createNonDataResponse()
