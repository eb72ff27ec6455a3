/*
 * Registers the event players stats view model with Koin, building it from the widget factory plus
 * three values that the caller supplies at lookup.
 */
package app.di17

import eps.playerstats.EventPlayersStatsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module {
    // Parameters are destructured by position, so callers must pass String, Int, String in this
    // order. Each instance gets a new scope on Dispatchers.Default.
    viewModel { (matchId: String, userId: Int, liveEventPeriod: String) ->
        EventPlayersStatsViewModel(
            eventPlayersStatsWidgetFactory = get(),
            matchId,
            userId,
            liveEventPeriod,
            coroutineScope = CoroutineScope(Dispatchers.Default)
        )
    }
}
