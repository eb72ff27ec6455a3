package app.player7

import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.di.RepositoryModule
import repository2.Cache

/**
 * Provides the named singleton repository for "my player".
 */

internal val myPlayerRepoModule = module {
    // The repository is a singleton under its own name, so injecting it requires the same
    // qualifier.
    single<Cache<*>>(named(MY_PLAYER_REPO)) {
        RepositoryModule(builder = get()).getRepository()
    }
}

private const val MY_PLAYER_REPO = "my_player_repo"
