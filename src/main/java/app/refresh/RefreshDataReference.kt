package app.refresh

import app.netstate.NetworkStateManager

/**
 * Exposes EvsaFenViewModel.refreshData as a suspend function value bound to one receiver.
 */
class RefreshDataReference constructor(
    private val receiver: EvsaFenViewModel
) : suspend (NetworkStateManager) -> Unit {
    override suspend fun invoke(networkStateManager: NetworkStateManager) = refresh(networkStateManager)

    suspend fun refresh(networkStateManager: NetworkStateManager) =
        receiver.loadPreMatchOdds(networkStateManager)

}
