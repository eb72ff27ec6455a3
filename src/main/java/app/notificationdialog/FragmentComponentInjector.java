/*
 * Static setter that puts an AnalyticsLogger into NotificationsDialogFragment's analytics field.
 */
package app.notificationdialog;

import app.analytics2.AnalyticsLogger;

public abstract class FragmentComponentInjector {

    public static void injectDependency(NotificationsDialogFragment fragment, AnalyticsLogger dependency) {
        fragment.analytics = dependency;
    }
}
