package app.consent.viewmodel

import androidx.lifecycle.ViewModel
import app.consent.state.MarketingConsentState
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The view model of the marketing consent screen. No consent request is open here, so its state
 * stays [MarketingConsentState.Idle].
 */
class MarketingConsentViewModel : ViewModel() {

    fun getViewState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<MarketingConsentState> =
        flowOf(MarketingConsentState.Idle)
}
