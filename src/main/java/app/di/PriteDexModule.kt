package app.di

import core.AudioCommentsManager
import app.coroutines.CoroutineDispatchers
import android.content.Context
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.preferences2.SyncingPreferences
import app.sharing.AppLinkUrlBuilder
import app.tracking2.Tracker
import app.user3.UserRepository
import audio.AudioPlayer
import prefs.PreferenceStore
import translation.StringResolver

class PriteDexModule {

    fun providePriteDexHandler(context: Context,
                                    translate: StringResolver,
                                    analytics: AnalyticsLogger,
                                    config: AppConfig,
                                    surveyManager: Tracker,
                                    userRepository: UserRepository,
                                    dispatchers: CoroutineDispatchers): AudioCommentsManager
    {

        return app.pritedex.AudioCommentsManager(
            SyncingPreferences(PreferenceStore(context, "priteDex")),
            translate,
            analytics,
            context,
            config,
            surveyManager,
            userRepository,
            AppLinkUrlBuilder(),
            coroutineDispatchers = dispatchers,
            player = org.koin.core.context.GlobalContext.get().get<Any>(AudioPlayer::class, null, null) as AudioPlayer
        )
    }
}
