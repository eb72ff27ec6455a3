package eu.ralravik.RalraVik_cz.config.core

import app.config.AppSettings
import app.config.GeneralConfig

/**
 * General values: the app's name from the app settings.
 */
internal class GeneralConfigImpl(private val appSettings: () -> AppSettings) : GeneralConfig {

    override val name: String
        get() = appSettings().name
}
