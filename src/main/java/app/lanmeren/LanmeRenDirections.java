/*
 * Static shortcut that builds the action for opening the LanmeRen page by delegating to
 * NavigationDirections.
 */
package app.lanmeren;

import app.feature.NavigationDirections;

public abstract class LanmeRenDirections {

    public static NavigationDirections.OpenLanmeRenPage toLanmeRen(int sportId, String tournamentTemplateId, String templateId) {
        return NavigationDirections.openLanmeRenPage(sportId, tournamentTemplateId, templateId);
    }
}
