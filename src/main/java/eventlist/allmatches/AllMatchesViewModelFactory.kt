/*
 * Lets ViewModelProvider create AllMatchesViewModel with the stored day offsets and widget
 * factory, plus a new main-dispatcher coroutine scope for each instance; any other requested class
 * throws IllegalArgumentException.
 */
package eventlist.allmatches

import app.eventlist4.MatchesDependency
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class AllMatchesViewModelFactory(
    private val fromDayOffset: Int,
    private val toDayOffset: Int,
    private val widgetFactory: MatchesDependency,
) : ViewModelProvider.Factory {
    /**
     * The cast cannot fail because isAssignableFrom has just checked the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when {
            modelClass.isAssignableFrom(AllMatchesViewModel::class.java) -> {
                AllMatchesViewModel(fromDayOffset, toDayOffset, widgetFactory, CoroutineScope(Dispatchers.Main)) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
