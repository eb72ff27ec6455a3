/*
 * Turns a per-sport notification settings store into a stream of loadable view states for the
 * screen. The store's state decides which tab's settings source is read. Each new state cancels
 * the read in progress and starts a new one. Each successful result is narrowed to this sport and
 * rendered by the view state factory. UI events are cast and forwarded to the store, which owns
 * all state changes.
 */
package app.notifications5

import app.analytics2.AnalyticsEvent.FeatureType
import app.navigation6.NotificationPreference
import app.netstate.NetworkStateManager
import app.notifications2.SettingsSource.SettingsResult
import app.notifications2.isSuccess
import app.viewmodel.ScopedViewModel
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import org.koin.mp.KoinPlatform
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider

/**
 * The store comes from the supplied factory, called with the inherited coroutineScope and the
 * saved sport id, so the store's work runs in this view model's scope.
 */
abstract class SettingsNotificationTypesBaseViewModel(
    private val saveStateWrapper: SaveStateWrapper,
    private val notificationsSettingsTypesRepositoryWrapper: NotificationsSettingsTypesRepositoryWrapper,
    private val viewStateFactory: TabStateContract,
    stateManagerFactory: (CoroutineScope, Int) -> SettingsNotificationTypesStore,
) : ScopedViewModel(),
    ViewStateProvider {

    // Resolves the view state factory from Koin and builds the default state manager
    constructor(
        saveStateWrapper: SaveStateWrapper,
        notificationsSettingsTypesRepositoryWrapper: NotificationsSettingsTypesRepositoryWrapper,
        trackSettingsChange: (Int, FeatureType, Int, Boolean) -> Unit,
    ) : this(
        saveStateWrapper,
        notificationsSettingsTypesRepositoryWrapper,
        KoinPlatform.getKoin().get(),
        { viewModelScope, sportId ->
            SettingsNotificationTypesViewModel(
                saveStateWrapper,
                viewModelScope,
                notificationsSettingsTypesRepositoryWrapper,
                sportId,
                trackSettingsChange
            )
        }
    )

    /**
     * Uses the runtime class name, so each concrete subclass gets its own state key; an anonymous
     * subclass has a null simpleName, which toString turns into the text "null".
     */
    private val viewModelName: String = this::class.simpleName.toString()
    override val stateKey: String get() = viewModelName

    /**
     * Read once at construction and fixed for the view model's lifetime; the same id selects the
     * sport's entry from every settings result.
     */
    private val sportId: Int = saveStateWrapper.get<Int>("sportId")
    /**
     * Must stay below sportId, because Kotlin runs property initializers in order; moved above,
     * the factory would receive 0.
     */
    private val stateManager: SettingsNotificationTypesStore =
        stateManagerFactory(coroutineScope, sportId)

    /**
     * flatMapLatest means a tab change drops the previous source's getAll collection; for example,
     * switching to PLAYERS starts collecting settingsSource(PLAYERS).getAll().
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<SettingsNotificationTypesViewState>> = stateManager.state
        .flatMapLatest { state ->
            notificationsSettingsTypesRepositoryWrapper.settingsSource(state.actualTab).getAll().mapLatest { result ->
                if (result.isSuccess()) {
                    // Settings are keyed by sport id; a result without this sport is rendered from
                    // an empty map, and pending changes still come from the state.
                    LoadResult.Data(
                        viewStateFactory.data(
                            (result as SettingsResult.Success).notificationsSettings[sportId]
                                ?: emptyMap(),
                            state
                        ),
                        origin = FetchSource.Fetcher
                    )
                } else {
                    // A failed read is emitted as no new data, not as an error.
                    LoadResult.NoNewData(origin = FetchSource.Fetcher)
                }
            }
        }

    /**
     * Any event that is not a ViewEvent fails the cast with a ClassCastException.
     */
    override fun handleEvent(event: Any) = stateManager.handleEvent(event as ViewEvent)

    /**
     * SetActualTab carries an index into NotificationsTab.entries; ChangePreferences carries
     * changed preferences and whether they apply to all the user's teams.
     */
    sealed class ViewEvent {
        data class SetActualTab(val index: Int) : ViewEvent()
        data class ChangePreferences(
            val applyToAllMyTeams: Boolean,
            val notifications: List<NotificationPreference>,
        ) : ViewEvent()
    }
}
