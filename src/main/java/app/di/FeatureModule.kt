/*
 * Builds the in-app update manager from a clock that returns epoch milliseconds, the Play Core
 * update manager and a private preferences file.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.log.LogHub
import app.update.InAppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.datetime.Clock

class FeatureModule {

    fun provideFeatureConfig(
        context: Context,
        logger: LogHub
    ): InAppUpdateManager {
        return InAppUpdateManager(::now, logger, AppUpdateManagerFactory.create(context), provideSharedPreferences(context))
    }

    private fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("FEATURE_SHARED_PREF", Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Passed as a function reference, so the time is read when the manager calls it, not when
         * the module builds it.
         */
        inline fun now() = Clock.System.now().toEpochMilliseconds()
    }
}
