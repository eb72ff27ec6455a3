/*
 * Assembles the settings layer: storage and the user data store, the Settings2 object, the
 * language provider, and the binder that builds the settings rows. createSettings sets the static
 * Settings2.instance and loads saved values. The onboarding callback, the sound-settings pair and
 * the keyed-value view all take a Settings2 as input. The language provider combines locale codes,
 * translations, the language repository, locale prefs, the restarter, analytics and the flag
 * resolver.
 */
package app.di

import android.content.Context
import app.analytics2.AnalyticsLogger
import app.binding.api.AppRestarter
import app.config.AppConfig
import app.eventlist.di.KeyedValueProvider
import app.eventlist.di.SettingsRepository
import app.feature.LocaleCodes
import app.holder.SourcePair
import app.language.LanguageRepository
import app.launch.LanguageSettingsItemProvider
import app.onboarding.OnboardingCallback
import app.resources.impl.CountryFlagResolver
import app.settings.compose.DarkModeSettingsProvider
import app.settings.compose.PremiumFeaturesProvider
import app.settings.compose.SettingsRowItemArrowProvider
import app.settings.sort.Settings2
import app.settings2.SettingsNavigator
import app.settings2.SettingsRowsBinder
import app.sound.ringtone.RingtoneController
import app.user3.UserRepository
import app.util3.LocaleContextHelper
import app.util3.LocalePrefs
import app.coroutines.CoroutineDispatchers
import translation.StringResolver
import user.datastore.SettingsStorage

object SettingsModule2 {

    /**
     * Returns the AppRestarter object itself, so every caller gets the same restarter.
     */
    fun createAppRestarter(): AppRestarter {
        return AppRestarter
    }

    fun createDataStoreProvider(context: Context): SettingsStorage {
        return SettingsStorage(context)
    }

    fun createLanguageSettingsProvider(
        translate: StringResolver,
        config: AppConfig,
        appLanguages: LanguageRepository,
        localePrefsManager: LocalePrefs,
        appRestarter: AppRestarter,
        analytics: AnalyticsLogger
    ): LanguageSettingsItemProvider {
        // localeByCode is cast to a map of code strings to strings, so it must hold only String
        // keys and values. CountryFlagResolver is passed as an object reference, not created.
        return LanguageSettingsItemProvider(
            LocaleCodes.localeByCode as Map<String, String>,
            config,
            translate,
            appLanguages,
            localePrefsManager,
            appRestarter,
            analytics,
            CountryFlagResolver,
        )
    }

    fun createUserDataStore(
        dispatchers: CoroutineDispatchers,
        dataStoreProviderFactory: SettingsStorage,
        userRepository: UserRepository
    ): SettingsRepository {
        // The data store is picked by the storage wrapper for the given user repository. The
        // repository is built over that store together with the supplied dispatchers.
        return SettingsRepository(
            dataStoreProviderFactory.createUserDataStoreSelector(userRepository),
            dispatchers
        )
    }

    fun createOnboardingCallback(settings: Settings2): OnboardingCallback {
        return OnboardingCompletedCallback(settings)
    }

    fun createSoundSettings(
        settings: Settings2,
        soundRepository: RingtoneController
    ): SourcePair {
        // Only pairs the settings with the ringtone controller; no logic is added here.
        return SourcePair(settings, soundRepository)
    }

    /**
     * Settings2 receives the context after the locale helper has wrapped it, not the raw context.
     */
    fun createSettings(
        context: Context,
        contextLocaleProvider: LocaleContextHelper,
        userRepository: UserRepository
    ): Settings2 =
        Settings2(
            contextLocaleProvider.wrapContext(context),
            userRepository
        ).apply {
            // The static instance is set before load(), so code reached during loading can already
            // see this object through Settings2.instance. Each call overwrites the previously
            // stored instance.
            Settings2.instance = this
            load()
        }

    fun createSettingsList(
        languageSettingsItemProvider: LanguageSettingsItemProvider,
        premiumFeaturesProvider: PremiumFeaturesProvider,
        settingsRowItemArrowProvider: SettingsRowItemArrowProvider,
        darkModeSettingsProvider: DarkModeSettingsProvider,
        config: AppConfig,
        analytics: AnalyticsLogger,
    ): SettingsNavigator {
        // Named arguments keep each of the six inputs matched to its binder parameter, whatever
        // the declaration order.
        return SettingsRowsBinder(
            languageSettingsItemProvider = languageSettingsItemProvider,
            premiumFeaturesProvider = premiumFeaturesProvider,
            settingsRowItemArrowProvider = settingsRowItemArrowProvider,
            darkModeSettingsProvider =  darkModeSettingsProvider,
            config = config,
            analytics = analytics,
        )
    }

    /**
     * Exposes the given Settings2 under its KeyedValueProvider type. The same object is returned,
     * with no adapter around it.
     */
    fun asDataStore(settings: Settings2): KeyedValueProvider = settings

    class OnboardingCompletedCallback(private val settings: Settings2) : OnboardingCallback {
        override fun onOnboardingCompleted() {
            // Finishing onboarding stores ONBOARDING_DISPLAYED as true in the Settings2 this
            // callback was built with.
            settings.putValue(Settings2.SettingKey.ONBOARDING_DISPLAYED, true)
        }
    }
}
