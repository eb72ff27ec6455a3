/*
 * Builds roster widgets. Each createWidget call wraps a new PlayerRosterUseCase in WidgetWrapper,
 * passing it the caller's project type and player-count limits as Config, the injected storage and
 * components factory, and a profile cache and user preferences resolved from Koin.
 */
package player.roster2

import app.logging4.Logger2
import app.player8.PlayersStorage as MyPlayerStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import profile.PlayerProfile
import widgets.RosterWidget
import repository2.Cache

class PlayerRosterFactory(
    private val myPlayerStorage: MyPlayerStorage,
    private val componentFactory: ComponentsFactory,
) : RosterWidgetFactory, KoinComponent {
    /**
     * Resolved from Koin once, when the factory is constructed, so every widget this factory
     * creates shares the same cache.
     */
    private val repository: Cache<PlayerProfile> = get(named("my_player_repo"))
    override fun createWidget(
        projectTypeId: Int,
        playersCountWarning: Int,
        playersCountMax: Int
    ): RosterWidget = WidgetWrapper(
        PlayerRosterUseCase(
            repository,
            PlayerRosterUseCase.Config(
                projectTypeId = projectTypeId,
                playersCountWarning = playersCountWarning,
                playersCountMax = playersCountMax
            ),
            componentFactory,
            myPlayerStorage,
            Logger2(PlayerRosterUseCase::class.simpleName.toString()),
            get()
        )
    )
}
