/*
 * Links a ManagedTask to a set of context holders. Tracking the first holder starts or resumes the
 * task, and removing the last one pauses it. Each such change is reported to the StateListener.
 * start should come first, since it attaches the DataReceiver to the task. After that, a holder
 * tracked while the task runs is handed to the receiver at once.
 */
package app.updater;

import app.lifecycle3.ContextCollection;
import app.lifecycle3.ContextPredicate;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.loading.ManagedTask;

/**
 * Controls data updates for tracked context holders.
 */
public class Updater implements ContextTracker {
    public final ManagedTask player;
    public final ContextPredicate holderResolver;
    public final ContextCollection holders;
    public final DataReceiver receiver;
    public final StateListener stateListener;
    public final UpdateListener updateListener;
    public final StartCondition startCondition;

    public Updater(ManagedTask player, ContextCollection holders, ContextPredicate holderResolver,
                   DataReceiver receiver, StateListener stateListener, UpdateListener listener, StartCondition startCondition) {
        this.player = player;
        this.holderResolver = holderResolver;
        this.holders = holders;
        this.receiver = receiver;
        this.stateListener = stateListener;
        this.updateListener = listener;
        this.startCondition = startCondition;
    }

    @Override
    public void setBounds(CountBounds observer) {
        this.updateListener.register(observer);
    }

    @Override
    public boolean contains(Object ctx) {
        // Membership is decided by the predicate, not by the holders collection.
        return this.holderResolver.test(ctx);
    }

    @Override
    public void track(Object holder) {
        // Read before adding, so a resume happens only for the first holder after the set was
        // empty.
        boolean wasEmpty = this.holders.isEmpty();
        this.holders.add(holder);
        // With the default condition this calls tryStart. A true result reports STARTED and skips
        // the resume check.
        if (startCondition.canStart(player)) {
            stateListener.onStateChanged(UpdaterEvent.UPDATER_STARTED);
        } else if (wasEmpty && player.isPaused()) {
            player.resume();
            this.stateListener.onStateChanged(UpdaterEvent.UPDATER_RESUMED);
        }

        // A running task lets the receiver replay cached data or an error to the new holder.
        if (player.isRunning()) {
            DataReceiver receiver = this.receiver;
            receiver.receive(holder);
        }
    }

    @Override
    public void clear() {
        this.holders.clear();
        this.stateListener.onStateChanged(UpdaterEvent.UPDATER_CLEAR);
        this.player.pause();
    }

    @Override
    public void untrack(Object ctx) {
        this.holders.remove(ctx);

        // Pauses only when the last holder leaves. Removing one of several holders leaves the task
        // running.
        if (this.holders.isEmpty()) {
            this.player.pause();
            this.stateListener.onStateChanged(UpdaterEvent.UPDATER_PAUSED);
        }

    }

    @Override
    public void start() {
        this.player.addListener(this.receiver);
    }

    @Override
    public void stop() {
        this.player.stop();
    }

    @Override
    public String toString() {
        return "UpdaterContext{holderResolver=" + this.holderResolver + "}";
    }
}
