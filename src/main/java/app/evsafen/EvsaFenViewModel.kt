/*
 * Builds an OddsViewModel from app-level dependencies. It wraps the SavedStateHandle in a
 * SavedStateStore and takes the odds format value and the project id from AppConfig. The
 * repository factory and the presenter configuration are passed through unchanged.
 */
package app.evsafen

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.eventdetail.odds.OddsViewModel
import app.draw.EventDetailDataFactory
import app.events2.EvsaFenPresenter.Configuration
import viewmodel.state.SavedStateStore

internal class EvsaFenViewModel(
    repositoryProvider: EventDetailDataFactory,
    saveState: SavedStateHandle,
    config: AppConfig,
    jallaNixConfig: Configuration
) : OddsViewModel(
    SavedStateStore(saveState),
    repositoryProvider,
    config.odds.settings.oddsFormatValue,
    config.project.id,
    jallaNixConfig
)
