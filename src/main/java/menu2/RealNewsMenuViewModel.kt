package menu2

import androidx.lifecycle.SavedStateHandle
import app.draw.FeedFetchers
import app.tabs10.NewsMenuViewModel
import viewmodel.state.SavedStateStore

/**
 * The news menu's view model as the screen gets it: NewsMenuViewModel over the saved state handle.
 */
class RealNewsMenuViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: FeedFetchers,
) : NewsMenuViewModel(SavedStateStore(saveState), repositoryProvider)
