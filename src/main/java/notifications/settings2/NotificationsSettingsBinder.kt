/*
 * Puts a notification settings screen, held in a PlayerStatsBinding, into either a normal or an
 * error state. Each bind first clears push subscriptions if the system app settings were opened
 * since the last bind. It then hides the text-to-speech row when that feature is off, and checks
 * push availability and the system notification setting in turn. The first failed check shows its
 * error text with a click action and stops the bind. Otherwise the rows get listeners that open
 * the sport notification or text-to-speech settings.
 */
package notifications.settings2

import app.analytics.MobileServices
import app.config.AppConfig
import app.feature.ResourceIds2
import app.push3.NotificationChannelManager
import app.push3.PushTokenInitializer
import app.push5.PushNotificationRepository
import app.ui.binding.PlayerStatsBinding
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity
import eu.ralravik.RalraVik_cz.SettingsTextToSpeechActivity
import javax.inject.Provider
import app.ui.SettingsItemFactory.SettingType
import translation.StringResolver

public class NotificationsSettingsBinder(
    private val config: AppConfig,
    private val mobileServices: MobileServices,
    private val notificationManagerWrapper: NotificationChannelManager,
    private val pushFactory: PushTokenInitializer,
    private val pushNotificationRepository: Provider<PushNotificationRepository>,
    private val translate: StringResolver
) {

    // set while the system app settings are open, checked on the next bind
    private var awaitingSettingsResult = false

    /**
     * The flag is set before the activity starts, so the next bind call clears the stored
     * subscriptions once.
     */
    private fun openAppNotificationSettings(context: android.content.Context) {
        awaitingSettingsResult = true
        val intent = android.content.Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(android.content.Intent.CATEGORY_DEFAULT)
        // A package: URI with this app's package name points the details screen at the current
        // app.
        intent.data = android.net.Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }

    public fun bind(binding: PlayerStatsBinding) {
        if (awaitingSettingsResult) {
            awaitingSettingsResult = false
            pushNotificationRepository.get().clearSubscriptions()
        }

        if (config.features().isTextToSpeechEnabled().not()) {
            binding.steals.visibility = android.view.View.GONE
            binding.divider.visibility = android.view.View.GONE
        }

        // The strict push check runs before the system notification check, so a device failing
        // both shows the mobile services text. Returning keeps the normal-state listeners from
        // being attached.
        if (!pushFactory.isPushEnabledStrict()) {
            bindErrorState(binding, mobileServices.title) {
                pushFactory.isPushEnabled()
            }
            return
        }

        if (!notificationManagerWrapper.isEnabled()) {
            bindErrorState(binding, translate.getTranslation(ResourceIds2.notificationsDisabled)) {
                openAppNotificationSettings(binding.root.context)
            }
            return
        }

        bindNormalState(binding)
    }

    /**
     * Restores full opacity and hides the error views, since an earlier bind may have left this
     * binding in the error state.
     */
    private fun bindNormalState(binding: PlayerStatsBinding) {
        binding.assists.alpha = 1f
        binding.steals.alpha = 1f
        binding.points.visibility = android.view.View.GONE
        binding.header.visibility = android.view.View.GONE
        binding.assists.setOnClickListener {
            openSportNotificationsSettings(binding, it)
        }
        binding.steals.setOnClickListener {
           openTextToSpeechSettings(binding, it)
        }
        binding.steals.isEnabled = true
    }

    /**
     * Dims both rows to half opacity and disables steals. Only the points text gets the error
     * action; any assists listener set by an earlier normal bind stays in place.
     */
    private fun bindErrorState(binding: PlayerStatsBinding, text: String, function: () -> Unit) {
        binding.assists.alpha = 0.5f
        binding.steals.alpha = 0.5f
        binding.points.visibility = android.view.View.VISIBLE
        binding.points.text = text
        binding.header.visibility = android.view.View.VISIBLE
        binding.points.setOnClickListener {
            function()
        }
        binding.steals.isEnabled = false
    }

    public companion object {
        private fun openSportNotificationsSettings(binding: PlayerStatsBinding, view: android.view.View) {
            val intent = android.content.Intent(binding.assists.context, SettingsSportNotificationsActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even when that
            // context is not an Activity.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("ATTRIBUTE_SETTING_TYPE", SettingType.NOTIFICATIONS)
            binding.assists.context.startActivity(intent)
        }

        private fun openTextToSpeechSettings(binding: PlayerStatsBinding, view: android.view.View) {
            val intent = android.content.Intent(binding.steals.context, SettingsTextToSpeechActivity::class.java)
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            binding.steals.context.startActivity(intent)
        }
    }
}
