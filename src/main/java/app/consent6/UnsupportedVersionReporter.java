/*
 * Shows an update prompt at one of two levels and opens the store page for a package.
 * enqueueReport sets a static reporting flag, so only one report is in flight, and posts a
 * ReportTask. Through ReportCallback that task later gets an activity and calls report, which
 * opens the main screen (SOFT) or the splash screen (HARD) with the level and package as intent
 * extras. showDialog builds the prompt, and saveLastNotified records the time for SOFT and clears
 * the flag. SOFT prompts repeat only after the interval; HARD prompts offer no Later button and
 * cannot be cancelled.
 */
package app.consent6;

import resources.ResourceIds;
import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import app.time.ClockSync;
import app.time.TimeUtils;
import dialog.BasicDialog;
import keys.Identifiable;
import keys.KeyLookup;
import translation.StringResolver;
import util.IdParser;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

public final class UnsupportedVersionReporter
{
    /**
     * Holds the last_notify_<code> timestamps and notify_interval_<code> values used by the
     * singleton.
     */
    public final SharedPreferences prefs;
    /**
     * True from enqueueReport until saveLastNotified clears it; while it is set, further
     * enqueueReport calls are dropped. It is read and written under the class lock.
     */
    public static boolean reporting;
    /**
     * Created when the class loads, so App.getContext must already return a context by then.
     */
    public static UnsupportedVersionReporter instance = new UnsupportedVersionReporter();

    public UnsupportedVersionReporter() {
        this.prefs = App.getContext().getSharedPreferences("unssupported_version_reporter", 0);
    }

    public static void markNotified(UnsupportedVersionReporter reporter, ReportLevel level) {
        reporter.saveLastNotified(level);
    }

    public static UnsupportedVersionReporter getInstance() {
        return instance;
    }

    /**
     * Only SOFT has an interval; other levels are ignored. interval is in seconds: 3600 sets
     * intervalMillis to TimeUtils.secondsToMillis(3600) and stores 3600 itself in preferences.
     */
    public static void setNotifyInterval(ReportLevel level, int interval) {
        switch (level) {
            case SOFT:
                // intervalMillis lives on the enum constant, so the new value applies process-wide
                // to every later SOFT check.
                level.intervalMillis = TimeUtils.INSTANCE.secondsToMillis(interval);
                SharedPreferences.Editor editor = instance.prefs.edit();
                editor.putLong("notify_interval_" + level.code, (long) interval);
                editor.apply();
                return;
            default:
                return;
        }
    }

    public static void enqueueReport(ReportLevel level, String data) {
        // Check and set happen together under the class lock, so two concurrent callers cannot
        // both start a report.
        synchronized (UnsupportedVersionReporter.class) {
            if (level == null || reporting) {
                return;
            }
            reporting = true;
        }
        switch (level) {
            case SOFT:
                // SOFT data has the form "<package>|<interval>"
                String[] dataSplit = data.split("\\|");
                // "pkg|3600" yields package "pkg" and interval 3600; "pkg" or "a|b|c" has the
                // wrong part count, and the method returns with nothing posted.
                if (dataSplit.length != 2) {
                    return;
                }
                data = dataSplit[0];
                setNotifyInterval(ReportLevel.SOFT, IdParser.parse(dataSplit[1]));
                break;
            // HARD uses the data unchanged as the package name.
            case HARD:
                break;
            default:
                data = "";
                break;
        }
        // The report is posted to settingsStore, not run here; the activity-bound step happens
        // when PendingTasks runs the ReportCallback.
        App.getInstanceForContext().settingsStore.post(new ReportTask(level, data));
    }

    public static void dispatchReport(ReportLevel level, String data, BaseRalraVikActivity activity) {
        report(level, data, activity);
    }

    /**
     * A null level is ignored. SOFT opens the main navigation target and leaves the current
     * activity running; HARD opens the splash screen and then finishes the current activity.
     */
    public static void report(ReportLevel level, String data, BaseRalraVikActivity activity) {
        if (level == null) {
            return;
        }
        switch (level) {
            case SOFT:
                instance.launchReportActivity(activity, data);
                return;
            case HARD:
                instance.launchSplashScreen(activity, data);
                activity.finish();
                return;
            default:
                return;
        }
    }

    public static void showDialog(final Activity activity, final ReportLevel level, String data) {
        if (level == null) {
            return;
        }
        // A missing timestamp reads as 0. With last 1,000,000 and intervalMillis 600,000, the
        // prompt shows at time 1,600,000 or later and is skipped at 1,599,999.
        long lastNotify = instance.prefs.getLong("last_notify_" + level.code, 0);
        // Levels other than SOFT bypass the time check and show on every call.
        if (level != ReportLevel.SOFT || ClockSync.INSTANCE.currentTimeMillis() - lastNotify >= level.intervalMillis) {
            // Null data falls back to this app's own package name for the store link.
            String packageName = data == null ? App.getInstanceForContext().getPackageName() : data;
            // HARD passes null for the Later label, leaving only the Update button; every button
            // goes through onDialogClick.
            BasicDialog basicDialog = new BasicDialog(activity, StringResolver.getInstance().getTranslation(ResourceIds.unsupportedVersionTitle), StringResolver.getInstance().getTranslation(ResourceIds.unsupportedVersionMessage), StringResolver.getInstance().getTranslation(ResourceIds.unsupportedVersionUpdate), level == ReportLevel.HARD ? null : StringResolver.getInstance().getTranslation(ResourceIds.unsupportedVersionLater), null, (dialogInterface, which) -> onDialogClick(level, activity, packageName, dialogInterface, which), null, true);
            Dialog dialog = basicDialog.create();
            if (level == ReportLevel.HARD) {
                // HARD cannot be cancelled. The key listener handles key code 4 itself: it records
                // the notice, closes the dialog and finishes the activity, and returning false
                // leaves the event unconsumed.
                dialog.setCancelable(false);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getKeyCode() == 4) {
                            UnsupportedVersionReporter.markNotified(UnsupportedVersionReporter.getInstance(), level);
                            dialog.dismiss();
                            activity.finish();
                        }
                        return false;
                    }
                });
            } else {
                // For SOFT, cancelling counts as notified, so the interval restarts and reporting
                // is cleared.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        UnsupportedVersionReporter.markNotified(UnsupportedVersionReporter.getInstance(), level);
                    }
                });
            }
            dialog.show();
        }
    }

    public static void onDialogClick(ReportLevel level, Activity activity, String data, DialogInterface dialog, int which) {
        // Either button records the notification; -1 is the positive button, which also opens the
        // store page.
        instance.saveLastNotified(level);
        if (which == -1) {
            instance.openMarket(activity, data);
        }
        dialog.dismiss();
    }

    /**
     * The extras carry the report flag, the HARD code and the package to SplashScreenActivity.
     */
    public final void launchSplashScreen(Activity activity, String data) {
        Intent intent = new Intent(activity, SplashScreenActivity.class);
        intent.putExtra("REPORT_UNSUPPORTED_VERSION", true);
        intent.putExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", ReportLevel.HARD.code);
        intent.putExtra("REPORT_UNSUPPORTED_VERSION_PACKAGE", data);
        intent.addFlags(67108864);
        activity.startActivity(intent);
    }

    /**
     * Starts the activity's main-navigation fallback intent with the same three extras, using the
     * SOFT code.
     */
    public final void launchReportActivity(BaseRalraVikActivity activity, String data) {
        Intent mainActivity = activity.getMainNavigation().fallback(activity, null);
        mainActivity.putExtra("REPORT_UNSUPPORTED_VERSION", true);
        mainActivity.putExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", ReportLevel.SOFT.code);
        mainActivity.putExtra("REPORT_UNSUPPORTED_VERSION_PACKAGE", data);
        activity.startActivity(mainActivity);
    }

    public final void openMarket(Activity activity, String data) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + data)));
    }

    /**
     * Only SOFT stores a timestamp, which showDialog compares against intervalMillis. Every level
     * clears reporting, so the next enqueueReport can proceed.
     */
    public final void saveLastNotified(ReportLevel level) {
        switch (level) {
            case SOFT:
                SharedPreferences.Editor editor = instance.prefs.edit();
                editor.putLong("last_notify_" + level.code, ClockSync.INSTANCE.currentTimeMillis());
                editor.apply();
                break;
            default:
                break;
        }
        synchronized (UnsupportedVersionReporter.class) {
            reporting = false;
        }
    }

    /**
     * Each level has a fixed integer code used in preference keys and intent extras; lookup maps a
     * code back to its constant.
     */
    public enum ReportLevel implements Identifiable {
        SOFT(0),
        HARD(1);

        public static KeyLookup lookup = new KeyLookup(values(), null);
        public final int code;
        /**
         * Stays 0 until setNotifyInterval sets it, so until then every SOFT check shows the
         * prompt.
         */
        public long intervalMillis;

        ReportLevel(int code) {
            this.code = code;
        }

        /**
         * Returns a new array on every call.
         */
        public static ReportLevel[] allLevels() {
            return new ReportLevel[]{SOFT, HARD};
        }

        /**
         * Inverse of code via lookup: 0 gives SOFT, 1 gives HARD.
         */
        public static ReportLevel fromCode(int code) {
            return (ReportLevel) lookup.resolve(code);
        }

        @Override
        public Integer getValue() {
            return Integer.valueOf(this.code);
        }
    }
}
