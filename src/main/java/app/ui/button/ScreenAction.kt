/*
 * Actions a screen can dispatch: change playback for a model, with an optional analytics section,
 * or refresh using a network manager and a scope.
 */
package app.ui.button

import app.analytics2.AnalyticsEvent
import app.netstate.NetworkStateManager
import belrerel.BelreRelModel
import kotlinx.coroutines.CoroutineScope

sealed interface ScreenAction {
    data class ChangePlayback(val data: BelreRelModel, val section: AnalyticsEvent.Section?) : ScreenAction
    data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : ScreenAction
}
