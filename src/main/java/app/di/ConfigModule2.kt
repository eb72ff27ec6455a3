package app.di

import android.content.Context
import app.config.AppConfig
import app.config.BuildConfigInfoProvider
import app.participant.items.FeatureEnabledChecker
import app.url.DebugMode
import app.util3.LocaleContextHelper
import eu.ralravik.RalraVik_cz.config.core.BuildType
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent

class ConfigModule2 {

    private class AppInfoImpl(appNameProvider: BuildType) :
        BuildConfigInfoProvider {
        private val storeName = "GooglePlay"
        private val buildType = "release"
        /**
         * Version code is read from buildTypeLabelRes of the given BuildType; other fields are
         * constants.
         */
        private val versionCode = appNameProvider.buildTypeLabelRes
        private val packageName = "eu.ralravik.flashscoreusa_com"
        override fun getStoreName(): String {
            return storeName
        }

        override fun getPackageName(): String {
            return packageName
        }

        override fun getVersionCode(): Int {
            return versionCode
        }

        override fun getBuildType(): String {
            return buildType
        }
    }

    fun provideAppInfo(appNameProvider: BuildType): BuildConfigInfoProvider {
        return AppInfoImpl(appNameProvider)
    }

    fun provideConfig(context: Context,
                      contextLocaleProvider: LocaleContextHelper,
                      debugMode: DebugMode
    ): AppConfig = ConfigComponent(contextLocaleProvider.wrapContext(context), debugMode)
        .apply { ConfigComponent.INSTANCE = this }

    fun provideRemoteConfig(config: AppConfig
    ): config.FeatureToggle {
        // Feature toggles are answered from the same AppConfig instance passed in.
        return FeatureEnabledChecker(config)
    }
}
