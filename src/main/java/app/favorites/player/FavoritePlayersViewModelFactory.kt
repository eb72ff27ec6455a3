/*
 * Lets a ViewModelProvider build FavoritePlayersViewModel from the three ids and widget factory
 * held here. Each created view model gets a new coroutine scope on the Default dispatcher.
 * Requests for any class that this check does not accept end in an exception.
 */
package app.favorites.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import player.roster2.RosterWidgetFactory

class FavoritePlayersViewModelFactory(
    private val id1: Int,
    private val id2: Int,
    private val id3: Int,
    private val widgetFactory: RosterWidgetFactory
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // isAssignableFrom also accepts a supertype of FavoritePlayersViewModel, such as ViewModel
        // itself, so such requests receive this view model too.
        if (modelClass.isAssignableFrom(FavoritePlayersViewModel::class.java)) {
            val coroutineScope = CoroutineScope(Dispatchers.Default)

            @Suppress("UNCHECKED_CAST")
            return FavoritePlayersViewModel(
                id1,
                id2,
                id3,
                coroutineScope,
                widgetFactory
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
