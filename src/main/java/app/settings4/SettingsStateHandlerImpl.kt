package app.settings4

import app.settingsstate.SettingsStateSource
import components.ComponentList
import config.ConfigFactory

/**
 * The settings screen's state handler that app.di6 binds: built on the settings state source, the
 * config factory and the row mapper of the notification conditions.
 */
class SettingsStateHandlerImpl(
    private val settingsStateSource: SettingsStateSource,
    private val configFactory: ConfigFactory,
    private val extensionSpec: ExtensionSpec,
) : SettingsStateHandler {

    // Nothing in the tree tells which rows a settings intent renders.
    override fun data(model: ViewState, data: SettingsIntent): ComponentList = TODO()
}
