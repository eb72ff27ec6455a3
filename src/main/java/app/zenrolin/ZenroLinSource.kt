package app.zenrolin

import app.layout.EventSummaryOdds
import app.netstate.NetworkStateManager
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The live odds feed of one event: whether it has odds, the odds with participant sides, and a
 * refresh of everything behind them.
 */
interface ZenroLinSource {
    suspend fun refresh(networkStateManager: NetworkStateManager)

    fun oddsFlow(): Flow<Boolean>

    fun zenroLinFlow(
        duelDetailCommonModel: DuelDetailCommonModel,
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<EventSummaryOdds>>
}
