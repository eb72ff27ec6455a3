/*
 * Adapts the shared view model to this feature, wrapping the saved-state handle and reading the
 * image base URL and the large-banner flag from app configuration once, at construction.
 */
package solleZa

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore

internal class SolleZaViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    config: AppConfig,
) : app.h2h.SolleZaViewModel(
    saveStateWrapper = SavedStateStore(saveState),
    imageUrl = config.media().images.imageBaseUrl,
    repositoryProvider = repositoryProvider,
    configuration = app.h2h.SolleZaViewModel.Configuration(
        detailLargeBannerEnabled = config.detail.largeBannerEnabled.get()
    )
)
