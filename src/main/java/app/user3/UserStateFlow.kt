/*
 * Adapts a flow of stored user records into UserState values without buffering, emitting one state
 * for each upstream value, null included.
 */
package app.user3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each stored user of the upstream flow to a UserState
public class UserStateFlow(
    private val upstream: Flow<app.store2.User?>,
) : Flow<UserState> {
    override suspend fun collect(collector: FlowCollector<UserState>) {
        upstream.collect(UserStateCollector(collector))
    }

    private class UserStateCollector(
        private val downstream: FlowCollector<UserState>,
    ) : FlowCollector<app.store2.User?> {
        /**
         * A null record still emits a state, as UserState(user = null).
         */
        override suspend fun emit(value: app.store2.User?) {
            downstream.emit(
                UserState(user = User.fromUserDto(value)),
            )
        }
    }
}
