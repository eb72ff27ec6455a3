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
         * Holds buildTypeLabelRes of the given BuildType (the app-name label); the version code is
         * the installed build's, read from the app config. Other fields are constants.
         */
        private val versionCode = appNameProvider.getBuildTypeLabelRes()
        private val packageName = "eu.ralravik.flashscoreusa_com"
        override fun getStoreName(): String {
            return storeName
        }

        override fun getPackageName(): String {
            return packageName
        }

        override fun getVersionCode(): Int {
            return ConfigComponent.INSTANCE.buildInfo.versionCode
        }

        override fun getBuildType(): String {
            return buildType
        }

        override fun getVersionName(): String = AppVersionModule().getVersionName()

        override fun getApplicationId(): String = packageName

        // The build type's app name label is the app's name and the name the bundled sounds carry.
        override fun getAppNameResId(): Int = versionCode

        override fun defaultSoundNameRes(): Int = versionCode

        override fun packageName(): String = packageName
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
