/*
 * Returns a new EventChannel on each call, typed as MutableEventSource.
 */
package state2;

public abstract class InteractionSourceFactory {
    public static final MutableEventSource create() {
        return new EventChannel();
    }
}
