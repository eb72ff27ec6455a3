/*
 * Shows a two-state icon for whether an event's entry is visible in a day-info repository, and
 * toggles that state on click. bindEvent wraps the event in a cache entry, returns early if the
 * repository rejects it, draws the initial state and installs a click handler. That handler runs
 * in a view model keyed by the event id. Both lateinit collaborators must be assigned before
 * bindEvent is called.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.favorites2.GamesIconView
import app.favorites2.MyGamesIconModel
import app.favorites2.MyTeamsNotificationsRepository
import app.favorites2.NotificationSnackbarController
import app.resources3.DrawableIds
import app.ui.util.DensityUtil
import data.favourites.DayInfoProvider
import eu.ralravik.RalraVik_cz.MyGamesCache
import kotlinx.coroutines.launch
import sorting.keys.MatchTiming

class MyGamesIconViewLegacy(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GamesIconView(context, attributeSet, defStyleAttr) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    lateinit var toggleHandler: NotificationSnackbarController
    lateinit var myGamesRepository: DayInfoProvider

    val iconActive = DrawableIds.myGamesIconActive
    val iconInactive = DrawableIds.myGamesIconInactive

    init {
        val padding = DensityUtil.dpToPx(10)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Returns null when no view model store owner is attached to the view tree; otherwise it
     * creates or reuses one view model per event id under that key.
     */
    internal fun findViewModel(eventId: String): MyTeamsNotificationsRepository? {
        return findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it).get(eventId, MyTeamsNotificationsRepository::class.java) }
    }

    private fun setIcon(isFavorite: Boolean) {
        setImageResource(if (isFavorite) iconActive else iconInactive)
    }

    fun bindEvent(
        event: MatchTiming,
        participantIds: List<*>,
        isMyTeamFavoriteCallback: () -> Boolean
    ) {
        val eventEntry = MyGamesCache.EventEntry(event)

        // Invalid entries return before the icon or click listener is set, so the view keeps its
        // previous icon and listener.
        if (!myGamesRepository.isEntryValid(eventEntry)) {
            return
        }

        setIcon(myGamesRepository.isVisible(eventEntry)) // Call with initial state
        setOnClickListener {
            val eventId = eventEntry.eventIdValue
            // If findViewModel returns null, the click does nothing; the new state is computed
            // inside the coroutine, so it reflects the repository at click time.
            findViewModel(eventId)?.viewModelScope?.launch {
                val becomingFavorite = !myGamesRepository.isVisible(eventEntry)
                setIcon(becomingFavorite) // Update icon on click
                toggleHandler.showNotificationByFlag(
                    showAsIcon = becomingFavorite,
                    context = this@MyGamesIconViewLegacy.context,
                    model = MyGamesIconModel(
                        event = event,
                        entry = eventEntry,
                        participantIds = participantIds as List<String>
                    ),
                    isChecked = isMyTeamFavoriteCallback
                )
                // addEntry runs on every click, after the notification request, whichever way the
                // icon flipped.
                myGamesRepository.addEntry(eventEntry)
            }
        }
    }
}
