/*
 * Builds WidgetViewModel instances for one tab and participant, creating a saved state handle from
 * the creation extras so the view model can restore its selection.
 */
package playerprofile.career

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.career.WidgetFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class WidgetViewModelFactory(
    private val tabIndex: Int,
    private val participantId: String,
    private val widgetFactory: WidgetFactory
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // isAssignableFrom also accepts requests for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(WidgetViewModel::class.java)) {
            val savedStateHandle = extras.createSavedStateHandle()

            // Each view model gets its own scope on the default dispatcher.
            return WidgetViewModel(
                playerId = participantId,
                tabIndex = tabIndex,
                widgetFactory = widgetFactory,
                coroutineScope = CoroutineScope(Dispatchers.Default),
                savedStateHandle = savedStateHandle
            ) as T
        }
        // Any other requested class is rejected rather than built.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
