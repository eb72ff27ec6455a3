/*
 * Lists the events that DetailViewModel handles. There are four refresh requests, each carrying a
 * network state manager and the coroutine scope to run in, plus two setters for the tab and audio
 * availability.
 */
package app.scoring

import app.netstate.NetworkStateManager
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope

sealed interface ViewEvent {
    data class RefreshBaseData(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : ViewEvent
    data class RefreshCommonData(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : ViewEvent
    data class RefreshSigns(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : ViewEvent
    /**
     * DetailViewModel ignores this event unless it was given an additional-data refresher.
     */
    data class RefreshAdditionalData(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : ViewEvent
    data class SetActualTab(val actualTab: DetailTabs) : ViewEvent
    data class SetAudioAvailability(val audioAvailability: AudioAvailability) : ViewEvent
}
