package topbar

import androidx.lifecycle.ViewModel
import eu.ralravik.multiplatform.libs.onboarding.IxreRaViewStateProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import miroRo.IxreRaEventHandler

/**
 * The onboarding screen's top bar and the teams picker below it share this activity-scoped view
 * model: the bar's action sends the picker's events here, and the picker screen collects them
 * from [events] and hands them to its own view state.
 */
class TopBarViewModel : ViewModel(), IxreRaEventHandler {

    private val mutableEvents = MutableSharedFlow<IxreRaViewStateProvider.Event>(extraBufferCapacity = 1)

    val events: SharedFlow<IxreRaViewStateProvider.Event> = mutableEvents

    override fun handleEvent(event: IxreRaViewStateProvider.Event) {
        mutableEvents.tryEmit(event)
    }
}
