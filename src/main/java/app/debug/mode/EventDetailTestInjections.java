/*
 * Static setters for EventDetailTestActivity: injectRepository puts the FragmentDialogHelper into
 * dialogManager, and injectNavigation puts the Navigator into navigationHelper.
 */
package app.debug.mode;

import app.fragment.FragmentDialogHelper;

import app.navigation6.Navigator;

import eu.ralravik.RalraVik_cz.utils.debug.mode.EventDetailTestActivity;

public abstract class EventDetailTestInjections {
    public static void injectRepository(EventDetailTestActivity instance, FragmentDialogHelper dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectNavigation(EventDetailTestActivity instance, Navigator navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

}
