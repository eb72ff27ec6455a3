/*
 * Declares the one inject entry point that fills SettingsSportNotificationsActivity.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity;

public interface SettingsSportNotificationsInjector {
    void inject(SettingsSportNotificationsActivity settingsSportNotificationsActivity);
}
