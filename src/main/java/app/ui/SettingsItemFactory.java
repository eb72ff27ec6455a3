/*
 * Turns a settings intent into the data holder for its screen. It reads a SettingType from the
 * intent extras and builds a sort or a notifications holder with a translated title and a layout
 * id. It returns null when there are no extras or no type.
 */
package app.ui;

import app.binding.api.SportSettingsDataHolder;
import app.feature.LayoutIds;
import app.feature.StringIds;
import translation.StringResolver;

import android.content.Intent;
import android.os.BaseBundle;

public class SettingsItemFactory {

    public SportSettingsDataHolder createItemFor(Intent intent) {
        SportSettingsDataHolder res = null;

        final BaseBundle extras = intent.getExtras();
        if (extras != null) {
            // A value of another type under this key makes the cast throw ClassCastException.
            final SettingType settingType = (SettingType) extras.get("ATTRIBUTE_SETTING_TYPE");
            if (settingType != null) {
                switch (settingType) {
                    case SORT:
                        res = createSortItem();

                        break;
                    case NOTIFICATIONS:
                    // Both notification types produce the same holder.
                    case NOTIFICATIONS_BY_SPORT:
                        res = createNotificationsItem();

                        break;
                }
            }
        }

        return res;
    }

    public final SportSettingsDataHolder createNotificationsItem() {
        return new SportSettingsDataHolder(
                StringResolver.getInstance().getTranslation(StringIds.notifications),
                null,
                LayoutIds.settingsNotifications
        );
    }

    public final SportSettingsDataHolder createSortItem() {
        return new SportSettingsDataHolder(
                StringResolver.getInstance().getTranslation(StringIds.sort),
                null,
                LayoutIds.settingsSort
        );
    }

    public enum SettingType {
        SORT,
        NOTIFICATIONS,
        NOTIFICATIONS_BY_SPORT,
        ;

        /**
         * Returns a new array in declaration order on each call, so a caller may change it without
         * affecting others.
         */
        public static SettingType[] allTypes() {
            return new SettingType[]{
                    SORT,
                    NOTIFICATIONS,
                    NOTIFICATIONS_BY_SPORT,
            };
        }
    }
}
