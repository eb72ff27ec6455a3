/*
 * Exposes a state flow fixed at a default Dimens.State and ignores every event, because onEvent's
 * when has no branches.
 */
package app.base3

import app.base3.StubContract as Dimens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StubViewModel : Dimens {

    private val mutableState = MutableStateFlow(Dimens.State())

    override val state: StateFlow<Dimens.State> = mutableState.asStateFlow()

    override fun onEvent(viewEvent: BaseEntry) {
        when (viewEvent) {
        }
    }
}
