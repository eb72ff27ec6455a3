/*
 * Builds AldaTixWidget instances. Each instance gets a PlayerProfileKey for the participant and
 * sport, and an AldaTixWidgetImpl backed by a Cache that Koin resolves under a named qualifier.
 */
package aldaTix

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import profilekey.PlayerProfileKey
import repository2.Cache

class AldaTixWidgetFactoryImpl(
    private val factory: AldaTixViewStateFactory,
) : AldaTixWidgetFactory, KoinComponent {

    /**
     * The cache is resolved once, when the factory is constructed, so every widget from this
     * factory uses that same instance; Koin throws here if nothing is registered under the name.
     */
    private val repository: Cache = get(
        qualifier = named(name = PLAYER_PROFILE_HEADER_SOURCE_KEY),
    )

    override fun createWidget(
        participantId: String,
        sportId: Int,
        selectedTab: ProfileTab?,
        supportedTabs: List<ProfileTab>,
    ): AldaTixWidget {
        val key = PlayerProfileKey(
            participantId = participantId,
            sportId = sportId,
            teamId = 1,
        )
        val widget = AldaTixWidgetImpl(
            playerProfileKey = key,
            repository = repository,
            factory = factory,
            selectedTab = selectedTab,
            supportedTabs = supportedTabs,
        )
        return AldaTixWidget(widget = widget)
    }
}

/**
 * The qualifier name used for the cache lookup.
 */
internal const val PLAYER_PROFILE_HEADER_SOURCE_KEY = "player_profile_header_repo"
