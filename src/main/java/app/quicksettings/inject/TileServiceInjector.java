/*
 * Fills a NotificationQuickSettingsTileService's dependencies; InjectingTileService.injectMembers
 * calls it once per instance.
 */
package app.quicksettings.inject;

import eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService;

public interface TileServiceInjector {
    void injectTileService(NotificationQuickSettingsTileService service);
}
