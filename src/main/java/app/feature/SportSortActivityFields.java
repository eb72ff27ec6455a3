/*
 * Writes SportSortActivity's dependency fields directly, and each name differs: setSortStore fills
 * sportMapper, setSortPresenter fills sportImageResolver, setSortLoader fills notificationSettings
 * and setSortNavigator fills windowInsetsHelper.
 */
package app.feature;

import app.sports.settings.SettingsProvider;
import app.lookup3.IntMapper;
import app.consent6.ToastPresenter;

import eu.ralravik.RalraVik_cz.SportSortActivity;

public abstract class SportSortActivityFields {
    public static void setSortStore(SportSortActivity activity, SettingsProvider store) { activity.sportMapper = store; }
    public static void setSortPresenter(SportSortActivity activity, IntMapper mapper) { activity.sportImageResolver = mapper; }
    public static void setSortLoader(SportSortActivity activity, ToastPresenter loader) { activity.notificationSettings = loader; }
    public static void setSortNavigator(SportSortActivity activity, WindowInsetsHelper navigator) { activity.windowInsetsHelper = navigator; }
}
