package push;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Push channels the app can prompt the user about; MyGamesCache shows the notification channel's
 * prompt when a game is added to My games while its pushes are on.
 */
public final class PushManager {

    public enum ChannelType {
        NOTIFICATION
    }

    public interface Channel {
        void show(Activity activity);
    }

    /**
     * The notification prompt: pushes for the game can only arrive when the system lets the app post
     * notifications, so while it does not, the app's notification settings are opened.
     */
    public static final Channel NOTIFICATION_CHANNEL = activity -> {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return;
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    };

    public static Channel getChannel(ChannelType type) {
        return NOTIFICATION_CHANNEL;
    }
}
