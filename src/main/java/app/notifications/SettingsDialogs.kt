/*
 * Builds the two notification dialogs that the presenter uses and resolves sport ids through a
 * config. Both dialogs take their texts from StringResolver and are shown through the caller's
 * DialogFactory. Each routes button presses to a companion handler that acts only on the positive
 * button and dismisses the dialog on every press. The system settings dialog's positive button
 * also navigates to the system settings page, first enabling the general setting when a view model
 * is given.
 */
package app.notifications

import android.content.DialogInterface
import app.feature.ResourceIds
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.Navigator
import config.ConfigFactory
import config.Settings
import app.feature.DialogFactory
import notifications.settings.BaseNotificationSettingsViewModel
import translation.StringResolver

class SettingsDialogs(
    private val translate: StringResolver,
    private val navigator: Navigator,
) {

    /**
     * isNotificationsEnabled only chooses the message text; the title and buttons stay the same.
     * With a null viewModel, the positive button just opens settings and runs the callback.
     */
    fun showSystemSettingsDialog(
        dialogFactory: DialogFactory,
        isNotificationsEnabled: Boolean,
        viewModel: BaseNotificationSettingsViewModel?,
        systemSettingsNavigationCallback: () -> Unit
    ) {
        dialogFactory.showDialog(
            title = translate.getTranslation(ResourceIds.dialog_notifications_system_settings_disabled_title),
            text = if (isNotificationsEnabled) {
                translate.getTranslation(ResourceIds.dialog_push_notifications_disabled)
            } else {
                translate.getTranslation(ResourceIds.dialog_notifications_system_settings_disabled_message)
            },
            positiveButton = translate.getTranslation(ResourceIds.dialog_notifications_system_settings_disabled_open_settings),
            negativeButton = translate.getTranslation(ResourceIds.dialog_notifications_system_settings_disabled_cancel)
        ) { dialog, which ->
            onSettingsDialogClicked(
                viewModel,
                this,
                systemSettingsNavigationCallback,
                dialog,
                which
            )
        }
    }


    fun showConfirmDialog(
        onPositiveButtonClicked: () -> Unit,
        dialogFactory: DialogFactory,
    ) {
        dialogFactory.showDialog(
            title = translate.getTranslation(ResourceIds.dialog_push_notifications_disabled_title),
            text = translate.getTranslation(ResourceIds.dialog_push_notifications_disabled_text),
            positiveButton = translate.getTranslation(ResourceIds.dialog_push_notifications_disabled_confirm),
            negativeButton = translate.getTranslation(ResourceIds.dialog_push_notifications_disabled_cancel)
        ) { dialog, which ->
            onConfirmDialogClicked(onPositiveButtonClicked, dialog, which)
        }
    }


    /**
     * Navigates to the system settings page with APP as the navigation source.
     */
    fun openAppNotificationSettings() {
        navigator.navigateWithSource(NavigationPage.SystemSettings, NavigationSource.APP)
    }

    /**
     * Example: if the config for id 5 has a sport with id 7, this returns 7; if that config has no
     * sport, it returns 5.
     */
    fun resolveId(id: Int, resolverMultiplatform: ConfigFactory): Int {
        val sportProvider = resolverMultiplatform.createFor(Settings.forSport(id))
        return sportProvider.sport?.id ?: id
    }

    companion object {

        /**
         * On the positive button, the steps run in order: enable the general setting when a view
         * model is present, navigate to system settings, then run the callback. Any other button
         * only dismisses the dialog.
         */
        private fun onSettingsDialogClicked(
            viewModel: BaseNotificationSettingsViewModel?,
            settingsDialogs: SettingsDialogs,
            systemSettingsNavigationCallback: () -> Unit,
            dialog: DialogInterface,
            which: Int
        ) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Enable the general notification settings
                viewModel?.onViewEvent(
                    BaseNotificationSettingsViewModel.ViewEvent.ChangeGeneralSettings(
                        enabled = true
                    )
                )
                settingsDialogs.openAppNotificationSettings()
                systemSettingsNavigationCallback.invoke()
            }
            dialog.dismiss()
        }

        /**
         * Negative or neutral presses skip the callback, and dismiss runs for every button.
         */
        private fun onConfirmDialogClicked(
            onPositiveButtonClicked: () -> Unit,
            dialog: DialogInterface,
            which: Int
        ) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                onPositiveButtonClicked()
            }
            dialog.dismiss()
        }
    }
}
