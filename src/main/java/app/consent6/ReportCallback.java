/*
 * Pending activity task that, once it receives an activity, passes the stored report level and
 * package name to UnsupportedVersionReporter.dispatchReport.
 */
package app.consent6;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

public class ReportCallback implements BaseRalraVikActivity.PendingTasks.PendingTask {
    public final ReportTask reportTask;

    public ReportCallback(ReportTask reportTask) {
        this.reportTask = reportTask;
    }

    public void run(BaseRalraVikActivity activity) {
        UnsupportedVersionReporter.dispatchReport(this.reportTask.level, this.reportTask.packageName, activity);
    }
}
