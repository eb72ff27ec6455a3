package player.roster2

import app.logging.Logger2
import app.storage.MyPlayerStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import repository2.Cache

class PlayerRosterFactory(
    private val myPlayerStorage: MyPlayerStorage,
    private val componentFactory: ComponentsFactory,
) : FrameBuffer, KoinComponent {
    /**
     * Resolved from Koin under the "my_player_repo" qualifier when the factory is constructed, so
     * every roster it creates shares this one cache.
     */
    private val repository: Cache = get(named("my_player_repo"))
    /**
     * Each call builds a fresh use case bound to these limits; the last constructor argument is
     * also resolved from Koin.
     */
    override fun createRoster(
        projectTypeId: Int,
        playersCountWarning: Int,
        playersCountMax: Int
    ): Roster = Roster(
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
