/*
 * Wraps a fixed action and its UserData as a suspend scope function that ignores the scope and
 * calls the action directly.
 */
package app.sync

import app.user.sync.UserData
import kotlinx.coroutines.CoroutineScope

internal class InvokeActionContinuation(
    private val action: (UserData) -> Unit,
    private val data: UserData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action(data)
    }
}
