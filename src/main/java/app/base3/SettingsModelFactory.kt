package app.base3

import app.di.resolvers.OddsFormatter
import app.language.LanguageRepository
import config.Settings
import app.base3.SettingsContract.SettingsModel

/**
 * Builds the settings screen's model from the current configuration item, with the odds format,
 * default sport config and app languages it shows (SettingsViewModel.createModel calls it as
 * Settings2.setInstance). No class in the tree says how a ConfigItem's values map onto the
 * model's rows, so it is not built yet.
 */
fun Settings.Companion.setInstance(
    item: ConfigItem?,
    oddsFormatter: OddsFormatter,
    defaultSportConfigResolver: DefaultSportConfigResolverBase,
    appLanguages: LanguageRepository,
): SettingsModel = TODO("SettingsModel from a ConfigItem")
