/*
 * Keeps at most one DuelDrawViewModel presenter for a draw series and clears it when it is
 * replaced or when this ViewModel is cleared.
 */
package drawseries

import app.config.AppConfig
import app.draw.EventDetailDataFactory
import app.standings.draw.DuelDrawViewModel
import app.standings2.StandingsType as DrawType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import viewmodel.state.SavedStateStore

class DrawSeriesViewModel(
    private val saveState: SavedStateHandle,
    private val repositoryProvider: EventDetailDataFactory,
    private val config: AppConfig
) : ViewModel() {

    private var presenter: DuelDrawViewModel? = null

    /**
     * The old presenter is cleared before the new one is built, and the seriesId is written into
     * the saved state before that state is handed to the new presenter.
     */
    fun loadSeries(type: DrawType, seriesId: String): DuelDrawViewModel {
        presenter?.onCleared()
        return SavedStateStore(saveState).apply {
            set("seriesId", seriesId)
        }.let {
            DuelDrawViewModel(
                saveStateWrapper = it,
                repositoryProvider = repositoryProvider,
                imageUrl = config.media().images.imageBaseUrl,
                standingsType = type
            )
        }.also {
            presenter = it
        }
    }

    /**
     * The presenter is cleared first, because this ViewModel holds the only reference to it.
     */
    public override fun onCleared() {
        presenter?.onCleared()
        super.onCleared()
    }
}
