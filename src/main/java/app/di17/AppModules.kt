/*
 * Declares a Koin module that binds the player card repository, the card component factory and two
 * event player stats widget factories. Every binding is a factory, so each lookup builds a new
 * instance and resolves its constructor arguments from the container at that moment. The widget
 * factories differ only in their qualifier and the repository they request.
 */
package app.di17

import repository.EPSPlayerCardRepository as PlayerCardRepository
import repository.PlayerCardRepositoryImpl
import eps.playerstats.CardComponentFactory
import eps.playerstats.EventPlayerStatsWidgetFactory
import eps.playerstats.EventPlayersStatsWidgetFactoryImpl
import eps.playerstats.PlayerCardComponentFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val module: Module = module {
    factory<PlayerCardRepository> {
        // The session is looked up again on every request, because factory bindings never reuse a
        // repository.
        PlayerCardRepositoryImpl(session = get())
    }

    factory<CardComponentFactory> {
        PlayerCardComponentFactory(
            icons = get(),
            epsCardPlaceholderResolver = get(),
            epsCardComponentsConfig = get()
        )
    }

    // The two bindings share one type, so only the qualifier tells them apart. They differ only in
    // which named player card repository they read.
    factory<EventPlayerStatsWidgetFactory>(
        named("ALL_STATS_REPOSITORY")
    ) {
        // The widget is registered as ALL_STATS_REPOSITORY but asks for the repository bound under
        // the different name ALL_STATS_DI_KEY.
        EventPlayersStatsWidgetFactoryImpl(
            epsPlayerCardRepository = get(named("ALL_STATS_DI_KEY")),
            componentFactory = get(),
            myPlayersStorage = get()
        )
    }


    factory<EventPlayerStatsWidgetFactory>(
        named("SINGLE_PLAYER_REPOSITORY")
    ) {
        EventPlayersStatsWidgetFactoryImpl(
            epsPlayerCardRepository = get(named("SINGLE_PLAYER_DI_KEY")),
            componentFactory = get(),
            myPlayersStorage = get()
        )
    }

}
