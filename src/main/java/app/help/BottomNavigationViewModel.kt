/*
 * Builds the bottom-navigation view model by giving the base class a state-manager factory. The
 * factory wraps the SavedStateHandle in a SavedStateStore and fills in sportId if it is missing.
 * It then builds app.bottomnav.BottomNavigationViewModel from that store, the scope it receives
 * and the tab repository.
 */
package app.help

import app.maintabs.MainTabSelection
import androidx.lifecycle.SavedStateHandle
import viewmodel.state.SavedStateStore
import app.myteams.MyTeamsCountViewModel
import app.settings.sort.Settings2
import app.bottomnav.BottomNavigationViewStateFactory
import app.bottomnav.BottomNavigationBaseViewModel

class BottomNavigationViewModel internal constructor(
    saveState: SavedStateHandle,
    viewStateFactory: BottomNavigationViewStateFactory,
    mainTabsRepository: MainTabSelection,
    favoritesCountRepository: MyTeamsCountViewModel,
    settings: Settings2,
) : BottomNavigationBaseViewModel(
    viewStateFactory = viewStateFactory,
    mainTabsRepository = mainTabsRepository,
    favoritesCountRepository = favoritesCountRepository,
    stateManagerFactory = { viewModelScope ->
        val store = SavedStateStore(saveState)
        // Seed the default sport when none has been saved yet
        if (store.getOrNull<Any>("sportId") == null) {
            // A sportId restored from saved state is left as it is, and only an absent value takes
            // the setting's default.
            store["sportId"] = settings.get(Settings2.SettingKey.DEFAULT_SPORT)
        }
        app.bottomnav.BottomNavigationViewModel(store, viewModelScope, mainTabsRepository)
    }
)
