/*
 * Feeds each emitted Boolean into the view model's state as waitingForDataSync, copying the
 * current state and keeping its other fields.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector

class AuthUserSessionCollector(
    private val viewModel: AuthViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.mutableState.emit(
            viewModel.mutableState.value.copy(
                waitingForDataSync = value,
            )
        )
    }
}
