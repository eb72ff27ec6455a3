/*
 * Static helpers that each assign one dependency to a public field of
 * NotificationQuickSettingsTileService: analytics logger, app config, settings and string
 * resolver.
 */
package app.quicksettings.inject;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.settings.sort.Settings2;
import translation.StringResolver;

import eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService;

public abstract class TileServiceMembersInjector {
    /**
     * These are plain assignments with no null check, so a later call overwrites the earlier
     * value, and because each touches its own field they can run in any order.
     */
    public static void injectFirstDependency(NotificationQuickSettingsTileService service, AnalyticsLogger argument) {
        service.analytics = argument;
    }

    public static void injectSecondDependency(NotificationQuickSettingsTileService service, AppConfig argument) {
        service.appConfig = argument;
    }

    public static void injectThirdDependency(NotificationQuickSettingsTileService service, Settings2 argument) {
        service.settings = argument;
    }

    public static void injectFourthDependency(NotificationQuickSettingsTileService service, StringResolver argument) {
        service.translate = argument;
    }
}
