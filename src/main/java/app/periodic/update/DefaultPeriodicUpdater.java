/*
 * Repeats the fill of one item into a view holder at a fixed interval through a task scheduler.
 * The holder is held weakly, and each run checks that it still carries the item's tag. run
 * dereferences the scheduler, holder reference and item, so these need setting first.
 */
package app.periodic.update;

import app.filler.DefaultFiller;
import app.scheduler.TaskScheduler;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolder;

import java.lang.ref.WeakReference;

public class DefaultPeriodicUpdater implements PeriodicUpdater {

    public Tagged item;
    public long interval;
    public WeakReference<PeriodicViewHolder> holderRef;
    public TaskScheduler scheduler;
    public DefaultFiller listener;

    @Override
    public void setItem(Tagged item) {
        this.item = item;
    }

    @Override
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void attach(PeriodicViewHolder holder) {
        this.holderRef = new WeakReference<>(holder);
    }

    @Override
    public void setScheduler(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    // refills the holder and reschedules itself while the holder still shows the same item
    @Override
    public void run() {
        // Taken off the scheduler first, so a collected holder or one now tagged for another item
        // gets no further run and the repetition ends.
        scheduler.remove(this);
        PeriodicViewHolder holder = holderRef.get();
        if (holder != null && holder.getTag().equals(item.getTag())) {
            listener.fill(item, holder);
            scheduler.schedule(this, interval);
            }
    }

    @Override
    public void stop() {
        // The null check allows stop before any scheduler has been set.
        if (scheduler != null) {
            scheduler.remove(this);
        }
    }

    @Override
    public void setListener(DefaultFiller listener) {
        this.listener = listener;
    }
}
