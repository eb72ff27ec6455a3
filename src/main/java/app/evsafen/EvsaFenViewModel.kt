package app.evsafen

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.eventdetail.odds.OddsViewModel
import app.draw.EventDetailDataFactory
import gamble.GambleResponsibly
import viewmodel.state.SavedStateStore

/**
 * Only wires the Android dependencies into OddsViewModel: the SavedStateHandle is wrapped in a
 * SavedStateStore, and only the odds and project settings are taken from AppConfig.
 */
public class EvsaFenViewModel(
    repositoryProvider: EventDetailDataFactory,
    saveState: SavedStateHandle,
    config: AppConfig,
    jallaNixConfig: GambleResponsibly.Configuration
) : OddsViewModel(
    SavedStateStore(saveState),
    repositoryProvider,
    config.odds.settings,
    config.project.settings,
    jallaNixConfig
)
