/*
 * Video view model that passes both constructor arguments straight to ViewStateViewModel.
 */
package app.ui.video

import androidx.lifecycle.SavedStateHandle
import app.draw.FeedFetchers
import app.viewmodel4.ViewStateViewModel

class VideoViewModel(saveState: SavedStateHandle, repositoryProvider: FeedFetchers) :
    ViewStateViewModel(saveState, repositoryProvider)
