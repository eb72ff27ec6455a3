package eu.ralravik.RalraVik_cz;

import android.os.Bundle;
import android.view.ViewGroup;

import app.feature.WindowInsetsHelper;
import app.fragment.FragmentDialogHelper;
import app.holder.SourcePair;
import app.settings.compose.BreakingNewsSwitchProvider;
import app.sound.ringtone.NotificationSoundSaver;
import app.sound.ringtone.RingtoneController;
import notification.NotificationChannels;
import notifications4.NotificationsViewModel;
import translation.StringResolver;

/**
 * Notification settings screen, opened from the side menu and the settings with the setting type
 * in the intent; {@link app.feature.ListSetupActivity} builds its layout and action bar from that
 * type. The fields are set by {@link app.feature.SettingsSportNotificationsFieldSetters}.
 */
public class SettingsSportNotificationsActivity extends SettingsSportNotificationsBaseActivity {
    public NotificationsViewModel dataSource;
    public SourcePair featureFlags;
    public BreakingNewsSwitchProvider promoProvider;
    public NotificationChannels settingsManager;
    public NotificationSoundSaver soundCopier;
    public RingtoneController soundFilesManager;
    public StringResolver stringResolver;
    public WindowInsetsHelper toolbarDecorator;
    public FragmentDialogHelper tracker;

    /**
     * The screen's column (its layout, under the action bar) holds the breaking news switch, the row
     * the injected provider gives.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewGroup rows = (ViewGroup) findViewById(resources.ResourceViewIds.actionBarContainer).getParent();
        rows.addView(promoProvider.provide(this).getView(getLayoutInflater(), null, rows));
    }
}
