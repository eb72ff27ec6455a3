/*
 * Creates LiveMatchesViewModel instances for one fixed event id through the ViewModelProvider
 * factory contract, and rejects any other requested class.
 */
package livematches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.eventlist4.MatchesDependency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

public class LiveMatchesViewModelFactory internal constructor(
    private val eventId: Int,
    private val eventListWidgetFactory: MatchesDependency,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, because a
        // LiveMatchesViewModel satisfies them.
        if (!modelClass.isAssignableFrom(LiveMatchesViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Each instance gets its own new scope on Dispatchers.Default, and the check above is what
        // makes the unchecked cast hold.
        return LiveMatchesViewModel(eventId, eventListWidgetFactory, CoroutineScope(Dispatchers.Default)) as T
    }
}
