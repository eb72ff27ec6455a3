/*
 * Supplies AldaTixViewModel to a ViewModelProvider. The player, sport, tabs and widget factory are
 * held by the factory, and the SavedStateHandle is taken from the CreationExtras on each create
 * call.
 */
package aldaTix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class AldaTixViewModelFactory(
    private val playerId: String,
    private val sportId: Int,
    private val supportedTabs: List<ProfileTab>,
    private val widgetFactory: AldaTixWidgetFactory,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // This needs extras from a provider bound to a saved-state owner; it runs before the class
        // check, so it also runs for unsupported classes.
        val savedStateHandle: SavedStateHandle = extras.createSavedStateHandle()
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets an
        // AldaTixViewModel.
        if (modelClass.isAssignableFrom(AldaTixViewModel::class.java)) {
            return AldaTixViewModel(
                playerId = playerId,
                sportId = sportId,
                supportedTabs = supportedTabs,
                widgetFactory = widgetFactory,
                coroutineScope = CoroutineScope(
                    Dispatchers.Main,
                ),
                savedStateHandle = savedStateHandle,
            ) as T
        }
        // Any class that AldaTixViewModel cannot be assigned to ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
