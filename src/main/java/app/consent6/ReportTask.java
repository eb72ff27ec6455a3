/*
 * Runnable that holds a report level and package name. Running it only queues a ReportCallback in
 * PendingTasks, so the report runs later, once an activity is available.
 */
package app.consent6;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;
import app.consent6.UnsupportedVersionReporter.ReportLevel;

public class ReportTask implements Runnable {
    public final ReportLevel level;
    public final String packageName;

    public ReportTask(ReportLevel level, String packageName) {
        this.level = level;
        this.packageName = packageName;
    }

    public void run() {
        BaseRalraVikActivity.PendingTasks.enqueue(new ReportCallback(this));
    }
}
