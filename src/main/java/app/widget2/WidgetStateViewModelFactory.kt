/*
 * A SelvaNorTabsViewModel subclass that only assembles its constructor arguments. It wraps the
 * saved state handle in a SavedStateStore, takes the provider's selvaNorStore, and reads the
 * live-enabled setting once at construction.
 */
package app.widget2

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.talsavel.SelvaNorTabsViewModel
import app.repository.WidgetRepositoryProvider
import viewmodel.state.SavedStateStore

@Suppress("MaxLineLength")
internal class WidgetStateViewModelFactory(
    saveState: SavedStateHandle,
    widgetRepositoryProvider: WidgetRepositoryProvider,
    config: AppConfig,
) : SelvaNorTabsViewModel(
    widgetStateStore = SavedStateStore(
        saveState
    ),
    standingsStore = widgetRepositoryProvider.selvaNorStore,
    configLiveEnabled = config.settings.liveEnabled.get()
)
