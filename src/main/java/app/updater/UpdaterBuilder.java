/*
 * Collects the dependencies of an Updater through chained setters, and in build fills a default
 * for each optional one. Only the player and the holder resolver are required.
 */
package app.updater;

import app.lifecycle3.ContextCollection;
import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextPredicate;
import app.loading.ManagedTask;

public class UpdaterBuilder {

    public ManagedTask player;
    public ContextCollection holders;
    public ContextPredicate holderResolver;
    public DataReceiver receiver;
    public StateListener stateListener;
    public UpdateListener updateListener;
    public StartCondition startCondition;


    public Updater build() {
        boolean hasUpdater = player != null;
        boolean hasHolderResolver = holderResolver != null;

        // For example, with only the player set, the message ends with
        // hasUpdater(true),hasHolderResolver(false).
        if (player == null || holderResolver == null) {
            throw new IllegalArgumentException(
                    "Builder hasn't set expected arguments" +
                            "hasUpdater(" + hasUpdater + ")," +
                            "hasHolderResolver(" + hasHolderResolver + ")"
            );
        }
        // Defaults are written back into the builder's fields, so a second build reuses the same
        // instances.
        if (stateListener == null) {
            stateListener = new NoOpStateListener();
        }
        if (updateListener == null) {
            updateListener = new NoOpUpdateListener();
        }
        // Holders must be settled before the receiver default. The default CachingReceiver is
        // built on this same collection, so it notifies exactly the holders the Updater tracks.
        if (holders == null) {
            holders = new ContextCollectionImpl();
        }
        if (receiver == null) {
            receiver = new CachingReceiver(holders);
        }
        // The default condition starts the task through tryStart.
        if (startCondition == null) {
            startCondition = new PlayerStartCondition();
        }

        return new Updater(player, holders, holderResolver, receiver, stateListener, updateListener, startCondition);
    }

    public UpdaterBuilder setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public UpdaterBuilder setHolders(ContextCollection holders) {
        this.holders = holders;
        return this;
    }

    public UpdaterBuilder setHolderResolver(ContextPredicate holderResolver) {
        this.holderResolver = holderResolver;
        return this;
    }

    public UpdaterBuilder setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    public UpdaterBuilder setPlayer(ManagedTask player) {
        this.player = player;
        return this;
    }

    public UpdaterBuilder setReceiver(DataReceiver receiver) {
        this.receiver = receiver;
        return this;
    }

    public UpdaterBuilder setStartCondition(StartCondition startCondition) {
        this.startCondition = startCondition;
        return this;
    }
}
