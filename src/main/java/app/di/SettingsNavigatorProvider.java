/*
 * Supplies a SettingsNavigator assembled by SettingsModule2.INSTANCE.createSettingsList from the
 * language item, premium features, row arrow and dark mode providers, plus AppConfig and
 * analytics.
 */
package app.di;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.launch.LanguageSettingsItemProvider;
import app.settings.compose.DarkModeSettingsProvider;
import app.settings.compose.PremiumFeaturesProvider;
import app.settings.compose.SettingsRowItemArrowProvider;
import app.settings2.SettingsNavigator;

public abstract class SettingsNavigatorProvider implements Factory<SettingsNavigator> {
    /**
     * The six arguments go through by position unchanged; the LanguageSettingsItemProvider is the
     * type LanguageSettingsProvider yields, so that value must be built first, and a null result
     * throws NullPointerException.
     */
    public static SettingsNavigator provide(LanguageSettingsItemProvider languageSettings, PremiumFeaturesProvider premiumFeaturesProvider, SettingsRowItemArrowProvider settingsRowItemArrowProvider, DarkModeSettingsProvider darkModeSettingsProvider, AppConfig appConfigProvider, AnalyticsLogger analytics) {
        return (SettingsNavigator) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createSettingsList(languageSettings, premiumFeaturesProvider, settingsRowItemArrowProvider, darkModeSettingsProvider, appConfigProvider, analytics));
    }
}
