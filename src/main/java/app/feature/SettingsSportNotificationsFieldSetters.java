/*
 * Static setters that each assign one dependency to a field of SettingsSportNotificationsActivity.
 * They do no checks, so order does not matter and a repeated call overwrites the earlier value.
 * Several field names differ from the types they hold (for example, tracker takes a
 * FragmentDialogHelper and settingsManager takes NotificationChannels), so match setters by field
 * name, not by type.
 */
package app.feature;

import app.fragment.FragmentDialogHelper;
import app.holder.SourcePair;
import notification.NotificationChannels;
import app.settings.compose.BreakingNewsSwitchProvider;
import app.sound.ringtone.NotificationSoundSaver;
import app.sound.ringtone.RingtoneController;
import notifications4.NotificationsViewModel;
import translation.StringResolver;

import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity;

public abstract class SettingsSportNotificationsFieldSetters {

    /**
     * The field is written directly from app.feature, so the activity's fields must stay public or
     * this class stops compiling.
     */
    public static void setDataSource(SettingsSportNotificationsActivity instance,
            NotificationsViewModel notificationsVM) {
        instance.dataSource = notificationsVM;
    }

    public static void setFeatureFlags(SettingsSportNotificationsActivity instance,
            SourcePair sourcePair) {
        instance.featureFlags = sourcePair;
    }

    public static void setPromoProvider(SettingsSportNotificationsActivity instance,
            BreakingNewsSwitchProvider breakingNewsSwitchProvider) {
        instance.promoProvider = breakingNewsSwitchProvider;
    }

    public static void setSettingsManager(SettingsSportNotificationsActivity instance,
            NotificationChannels notificationChannels) {
        instance.settingsManager = notificationChannels;
    }

    public static void setSoundCopier(SettingsSportNotificationsActivity instance,
            NotificationSoundSaver notificationSoundCopier) {
        instance.soundCopier = notificationSoundCopier;
    }

    public static void setSoundFilesManager(SettingsSportNotificationsActivity instance,
            RingtoneController ringtoneController) {
        instance.soundFilesManager = ringtoneController;
    }

    public static void setStringResolver(SettingsSportNotificationsActivity instance,
            StringResolver stringResolver) {
        instance.stringResolver = stringResolver;
    }

    /**
     * The toolbarDecorator field receives a WindowInsetsHelper, which is resolved from this
     * package since no import is needed.
     */
    public static void setToolbarDecorator(SettingsSportNotificationsActivity instance,
            WindowInsetsHelper windowInsetsHelper) {
        instance.toolbarDecorator = windowInsetsHelper;
    }

    /**
     * The tracker field holds a FragmentDialogHelper. Changing that field's type means changing
     * this parameter to match.
     */
    public static void setTracker(SettingsSportNotificationsActivity instance, FragmentDialogHelper fragmentDialogHelper) {
        instance.tracker = fragmentDialogHelper;
    }
}
