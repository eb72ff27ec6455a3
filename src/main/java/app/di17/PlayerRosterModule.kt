package app.di17

import app.config.AppConfigHolder
import app.fetch.AppSettingsStore
import app.fetch.SettingsStore
import app.player7.myPlayerRepoModule
import app.preferences.UserPreferences
import app.preferences.UserPreferencesEntryPoint
import dagger.hilt.EntryPoints
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.R
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import player.roster2.ComponentsFactory
import player.roster2.MyPlayerListWidgetConfiguration
import player.roster2.PlayerListWidgetMapper
import player.roster2.PlayerRosterFactory
import player.roster2.RosterWidgetFactory
import resolver.CardPlaceholderResolver
import resolver.PlayerPlaceholderResolver
import settings.Config
import sportconfig.ConfigFavoritesWidgetSportConfigurationResolver
import sportconfig.FavoritesWidgetSportConfigurationResolver
import theme.ColorScheme

/**
 * The favourites tab's players page: the roster widget factory the page streams its players from,
 * the mapper of the roster to the page's placeholders and sport sections, and the "my player"
 * repository the roster reads the players' profiles from.
 */
val playerRosterModule: Module = module {
    includes(myPlayerRepoModule)

    // The app settings the repository's answers take the image server from: the stored overrides
    // in the common preferences store, the defaults from the app's configuration.
    single<SettingsStore> { AppSettingsStore(get(named("preferences_common.preferences_pb")), get()) }

    // The sport order the roster groups its players by is the one the Dagger component keeps.
    single<UserPreferences> {
        EntryPoints.get(App.getInstance(), UserPreferencesEntryPoint::class.java).userPreferences()
    }

    factory<RosterWidgetFactory> {
        PlayerRosterFactory(
            myPlayerStorage = get(),
            componentFactory = get()
        )
    }

    factory<ComponentsFactory> {
        PlayerListWidgetMapper(
            configuration = get(),
            colors = ColorScheme(
                iconColor = AppConfigHolder.COLOR.iconTint(),
                accentColor = AppConfigHolder.COLOR.getPrimaryColor(),
                backgroundColor = AppConfigHolder.COLOR.defaultBackgroundColor
            ),
            localizedComparator = get(),
            favoritesWidgetSportConfigurationResolver = get(),
            placeholderResolver = get()
        )
    }

    factory<FavoritesWidgetSportConfigurationResolver> {
        ConfigFavoritesWidgetSportConfigurationResolver(sportConfigResolver = get(), config = get())
    }

    factory<CardPlaceholderResolver> { PlayerPlaceholderResolver() }

    // The page's texts, translated when the mapper is built.
    factory {
        val strings = get<Config>().strings()
        MyPlayerListWidgetConfiguration(
            translates = MyPlayerListWidgetConfiguration.Translates(
                emptyStateTitleTrans = strings.translate(R.string.my_players_empty_title),
                emptyStateSubtitleTrans = strings.translate(R.string.my_players_empty_subtitle),
                emptyStateButtonText = strings.translate(R.string.my_players_empty_button),
                errorStateTitleTrans = strings.translate(R.string.my_players_error_title),
                errorStateSubtitleTrans = strings.translate(R.string.my_players_error_subtitle),
                bannerInfoText = strings.translate(R.string.my_players_banner_info),
                bannerMaxText = strings.translate(R.string.my_players_banner_max),
                bannerErrorText = strings.translate(R.string.my_players_banner_error),
            ),
            resources = MyPlayerListWidgetConfiguration.Resources(
                disabledFavoriteIcon = AppConfigHolder.INSTANCE.favoriteIcon,
                emptyStateIcon = AppConfigHolder.INSTANCE.playerPlaceholderImage,
            ),
        )
    }
}
