/*
 * Holds the favourite games, teams and players as mutable state flows seeded from the constructor
 * sets, and wires them into a push notification repository. The three flows are shared:
 * PushSubscriptionSync receives them at construction, and each createPresenter call wraps the same
 * flows in MyStateFlows and attaches them to favouritesMonitor. Dependencies not passed in are
 * fetched from the global Koin instance, so Koin must be started before createPresenter runs.
 */
package app.push5

import app.fetch2.GeneralPreferenceSettingsApi
import app.fetch2.PreferenceApi
import app.fetch2.PreferencesApi
import app.push.PushSettings
import datasource.CacheDataSource
import datasource.ItemDataSource
import datasource.RecordDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Clock
import org.koin.mp.KoinPlatform
import push.tokens.SettingsDataSource
import pushsubscription.PushSubscriptionSync
import pushsubscription.SportIdToEntityId

class FavouritesSync(
    val coroutineScope: CoroutineScope,
    val pushSettings: PushSettings,
    myGamesInitial: Set<SportIdToEntityId>,
    myTeamsInitial: Set<SportIdToEntityId>,
    myPlayersInitial: Set<SportIdToEntityId>,
    val favouritesMonitor: StateObserver,
    val syncSportTemplates: () -> Unit,
) {
    /**
     * Passed to the repository as a function reference rather than a fixed value, so the time is
     * read whenever the repository calls it.
     */
    private fun nowMillis(): Long = Clock.System.now().toEpochMilliseconds()

    val myGames = MutableStateFlow(myGamesInitial)
    val myTeams = MutableStateFlow(myTeamsInitial)
    val myPlayers = MutableStateFlow(myPlayersInitial)

    val favouritesStore = PushSubscriptionSync(myGames, myTeams, myPlayers)

    /**
     * Each call builds and starts a new repository, so two calls give two started repositories
     * sharing the same flows and monitor.
     */
    fun createPresenter(): PushNotificationRepository {
        return PushNotificationRepositoryImpl(
            pushSettings,
            coroutineScope,
            ::nowMillis,
            favouritesStore,
            syncSportTemplates,
            KoinPlatform.getKoin().get<ItemDataSource>(),
            KoinPlatform.getKoin().get<RecordDataSource>(),
            KoinPlatform.getKoin().get<PreferencesApi>(),
            KoinPlatform
                .getKoin()
                .get<CacheDataSource>(),
            KoinPlatform.getKoin().get<PreferenceApi>(),
            KoinPlatform
                .getKoin()
                .get<GeneralPreferenceSettingsApi>(),
            KoinPlatform.getKoin().get<SettingsDataSource>(),
        ).apply {
            // start runs before the monitor is attached to the flows.
            start()
            MyStateFlows(myGames, myTeams, myPlayers).let {
                favouritesMonitor.attach(it)
            }
        }
    }
}
