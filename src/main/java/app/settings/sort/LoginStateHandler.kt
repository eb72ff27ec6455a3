/*
 * Forwards login actions from a flow to EventsSortSync. Logging in starts syncing, logging out
 * stops it, and other actions are ignored.
 */
package app.settings.sort

import app.auth.UserActionType
import app.auth.UserLastAction
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateHandler(private val syncer: EventsSortSync) : FlowCollector<UserLastAction> {
    override suspend fun emit(state: UserLastAction) {
        when (state.userAction) {
            UserActionType.LOGGED_IN -> syncer.startSync()
            UserActionType.LOGGED_OUT -> syncer.stopSync()
            else -> {}
        }
    }
}
