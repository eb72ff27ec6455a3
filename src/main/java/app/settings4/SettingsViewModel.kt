/*
 * Settings state handler that maps a SettingsIntent and a ViewState to a ComponentList. Its sport
 * config and notification dependencies come through the constructor, while Config is injected
 * lazily through Koin.
 */
package app.settings4

import app.base2.SettingsConfigurationModel
import components.ComponentList
import settings.Config
import app.sportconfig.SportConfigResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class SettingsViewModel(
    configurationModel: SettingsConfigurationModel,
    private val sportConfigResolver: SportConfigResolver,
    private val notificationGeneralUseCase: GetNotificationGeneralUseCase,
) : SettingsStateHandler,
    KoinComponent {

    private val config: Config by inject()

    override fun data(model: SettingsIntent, state: ViewState): ComponentList = TODO()
}
