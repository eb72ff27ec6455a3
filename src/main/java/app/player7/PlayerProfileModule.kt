/*
 * Registers four Koin singletons typed as Cache<*>, each under its own string qualifier, so a
 * caller can resolve one player profile repository by name. The qualifier constants are public so
 * that lookup can use them.
 */
package app.player7

import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.di.RepositoryGroupModule
import repository2.Cache

/**
 * Player profile page DI.
 *
 * DI names used for 4 repositories.
 */

val playerProfileModule = module {
    // Each definition builds its own RepositoryGroupModule from the injected dependency and keeps
    // only one of its four repositories. Koin creates it on first resolution.
    single<Cache<*>>(named(PLAYER_PROFILE_HEADER_REPO)) {
        RepositoryGroupModule(get()).firstRepository
    }
    single<Cache<*>>(named(PLAYER_PROFILE_MATCHES_REPO)) {
        RepositoryGroupModule(get()).secondRepository
    }
    single<Cache<*>>(named(PLAYER_PROFILE_CAREER_REPO)) {
        RepositoryGroupModule(get()).thirdRepository
    }
    single<Cache<*>>(named(PLAYER_PROFILE_TRANSFERS_REPO)) {
        RepositoryGroupModule(get()).fourthRepository
    }
}

const val PLAYER_PROFILE_HEADER_REPO = "player_profile_header_repo"
const val PLAYER_PROFILE_MATCHES_REPO = "player_profile_matches_repo"
const val PLAYER_PROFILE_CAREER_REPO = "player_profile_career_repo"
const val PLAYER_PROFILE_TRANSFERS_REPO = "player_profile_transfers_repo"
