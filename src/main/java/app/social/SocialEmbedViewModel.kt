/*
 * ViewStateViewModel subclass with no added members, used by the social embed composable.
 */
package app.social

import androidx.lifecycle.SavedStateHandle
import app.draw.FeedFetchers
import app.viewmodel4.ViewStateViewModel

class SocialEmbedViewModel(saveState: SavedStateHandle, repositoryProvider: FeedFetchers) :
    ViewStateViewModel(saveState, repositoryProvider)
