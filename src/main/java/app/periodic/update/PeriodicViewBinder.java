/*
 * Binds an item to a view holder and starts its periodic refresh, acting as a filler that wraps
 * another filler. Each holder keeps one updater, created on first bind and reused afterwards,
 * which is reconfigured and run at once; unbind stops it.
 */
package app.periodic.update;

import app.filler.DefaultFiller;
import app.scheduler.TaskScheduler;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolder;

public class PeriodicViewBinder implements DefaultFiller {

    public final UpdaterFactory updaterFactory;
    public final TaskScheduler scheduler;
    public final long interval;
    public final DefaultFiller listener;

    public PeriodicViewBinder(UpdaterFactory updaterFactory, TaskScheduler scheduler, long interval, DefaultFiller listener) {
        this.updaterFactory = updaterFactory;
        this.scheduler = scheduler;
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public void fill(Object item, Object vh) {
        bind((Tagged) item, (PeriodicViewHolder) vh);
    }

    public void bind(Tagged item, PeriodicViewHolder viewHolder) {
        // Must come before run, which fills only while the holder and item tags are equal.
        viewHolder.setTag(item.getTag());

        PeriodicUpdater updater = getOrCreateUpdater(viewHolder);
        updater.setListener(listener);
        updater.attach(viewHolder);
        updater.setItem(item);
        updater.setScheduler(scheduler);
        updater.setInterval(interval);
        // The first fill happens immediately; later fills come from the scheduler after each
        // interval.
        updater.run();

    }

    public final PeriodicUpdater getOrCreateUpdater(PeriodicViewHolder viewHolder) {
        PeriodicUpdater updater = viewHolder.getUpdater();
        if (updater == null) {
            updater = updaterFactory.create();
            viewHolder.setUpdater(updater);
        }
        return updater;
    }

    public void unbind(PeriodicViewHolder viewHolder) {
        PeriodicUpdater updater = viewHolder.getUpdater();
        if (updater != null) {
            // A holder that was never bound has no updater and is left alone.
            updater.stop();
        }
    }

}
