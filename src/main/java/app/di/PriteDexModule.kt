/*
 * Assembles PriteDexManager from injected services plus a few built here: preferences stored under
 * the priteDex name and wrapped for syncing, a new link builder, and a player state holder taken
 * from the global Koin context.
 */
package app.di

import app.pritedex.PriteDexManager
import app.coroutines.CoroutineDispatchers
import android.content.Context
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.preferences2.SyncingPreferences
import app.sharing.AppLinkUrlBuilder
import app.tracking2.Tracker
import app.user3.UserRepository
import audio.StateHolder
import prefs.PreferenceStore
import translation.StringResolver

class PriteDexModule {

    fun providePriteDexHandler(context: Context,
                                    translate: StringResolver,
                                    analytics: AnalyticsLogger,
                                    config: AppConfig,
                                    surveyManager: Tracker,
                                    userRepository: UserRepository,
                                    dispatchers: CoroutineDispatchers): PriteDexManager
    {

        // The StateHolder is looked up in Koin's global context, not passed in, so Koin must be
        // started and hold a StateHolder before this runs, or the lookup throws.
        return PriteDexManager(
            SyncingPreferences(PreferenceStore(context, "priteDex")),
            translate,
            analytics,
            context,
            config,
            surveyManager,
            userRepository,
            AppLinkUrlBuilder(),
            dispatchers = dispatchers,
            belreRelPlayerStateManager = org.koin.core.context.GlobalContext.get().get<Any>(StateHolder::class, null, null) as StateHolder
        )
    }
}
