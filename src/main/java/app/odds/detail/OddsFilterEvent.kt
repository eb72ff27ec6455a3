/*
 * Events handled by OddsFilterViewModel: a refresh carrying a network state manager and coroutine
 * scope, or a selection of betting type or odds type by id.
 */
package app.odds.detail

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

sealed class OddsFilterEvent {

    data class Refresh(
        val networkStateManager: NetworkStateManager,
        val scope: CoroutineScope,
    ) : OddsFilterEvent()

    data class SelectBettingType(val bettingTypeId: String) : OddsFilterEvent()

    data class SelectOddsType(val oddsTypeId: String) : OddsFilterEvent()
}
