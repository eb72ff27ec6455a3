/*
 * Events a preview screen sends to its state manager: expanding the text or refreshing data in a
 * given scope.
 */
package app.matchsummary.preview

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

sealed interface PreviewViewEvent {
    data object Expand : PreviewViewEvent
    data class Refresh(
        val networkStateManager: NetworkStateManager,
        val dataScope: CoroutineScope
    ) : PreviewViewEvent
}
