package eu.ralravik.RalraVik_cz.config.core

import app.config.AppSettings
import app.config.DialogConfig

/**
 * The remote dialog's address, the remote dialog value of the app settings.
 */
internal class DialogConfigImpl(private val appSettings: () -> AppSettings) : DialogConfig {

    override fun url(): String = appSettings().dialogRemoteText
}
