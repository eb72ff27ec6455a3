/*
 * Builds the my-teams list builders. AdapterListBuilder takes the teams repository, settings,
 * config and navigator. NewsAdapterListBuilder takes only the teams repository. SettingsRepository
 * is constructed from the Context.
 */
package app.di

import android.content.Context
import app.config.AppConfig
import app.event2.AdapterListBuilder
import app.event2.NewsAdapterListBuilder
import app.navigation6.Navigator
import app.settings.sort.Settings2
import app.settings5.SettingsRepository
import dagger.Provides
import data.favourites.MyTeamsRepository

class MyTeamsModule {

    @Provides
    fun provideMyTeamsPresenter(
        myTeamsRepository: MyTeamsRepository,
        settingsRepository: SettingsRepository,
        settings: Settings2,
        config: AppConfig,
        navigator: Navigator,
    ): AdapterListBuilder = AdapterListBuilder(myTeamsRepository, settingsRepository, settings, config, navigator)

    /**
     * This binding is unscoped, so each injection point receives its own SettingsRepository.
     */
    @Provides
    fun provideSettingsRepository(context: Context): SettingsRepository = SettingsRepository(context)

    @Provides
    fun provideMyTeamsAdapter(myTeamsRepository: MyTeamsRepository): NewsAdapterListBuilder = NewsAdapterListBuilder(myTeamsRepository)
}
