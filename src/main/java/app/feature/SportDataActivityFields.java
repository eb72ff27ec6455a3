/*
 * Writes SportDataActivity's injected fields directly, with no null checks. sportDefaults must be
 * set before onCreate needs the default sport, logger2 before a failed bundle read is logged, and
 * dialogs before showError or showErrorDialog runs.
 */
package app.feature;

import app.dialogs.ErrorDialogPresenter;

import app.log.LogHub;
import app.settings.sort.Settings2;
import app.tracking2.Tracker;
import translation.StringResolver;

public abstract class SportDataActivityFields {

    public static void setLogger(SportDataActivity sportDataActivity, LogHub logHub) {
        sportDataActivity.logger2 = logHub;
    }

    public static void setDialogs(SportDataActivity sportDataActivity, ErrorDialogPresenter errorDialogPresenter) {
        sportDataActivity.dialogs = errorDialogPresenter;
    }

    public static void setSportDefaults(SportDataActivity sportDataActivity, Settings2 settings2) {
        sportDataActivity.sportDefaults = settings2;
    }

    /**
     * Stores the Tracker in navigator2.
     */
    public static void setNavigator(SportDataActivity sportDataActivity, Tracker tracker) {
        sportDataActivity.navigator2 = tracker;
    }

    public static void setEventTracker(SportDataActivity sportDataActivity, StringResolver stringResolver) {
        sportDataActivity.eventTracker = stringResolver;
    }
}
