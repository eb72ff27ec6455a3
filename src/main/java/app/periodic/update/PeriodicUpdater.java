/*
 * Runnable that is configured with an item, interval, holder, scheduler and filler before it runs,
 * and that can be stopped.
 */
package app.periodic.update;

import app.filler.DefaultFiller;
import app.scheduler.TaskScheduler;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolder;

public interface PeriodicUpdater extends Runnable {
    void setItem(Tagged item);
    void setInterval(long interval);
    void attach(PeriodicViewHolder holder);
    void setScheduler(TaskScheduler scheduler);

    void stop();

    void setListener(DefaultFiller listener);
}
