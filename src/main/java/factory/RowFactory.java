package factory;

/**
 * Turns one input object into the model a list row shows. Implementations may reuse one model
 * object between calls, so a result is only valid until the next create or recycle.
 */
public interface RowFactory<I, O> {
    O create(I item);

    /** Drops whatever state the last create left behind. */
    void recycle();
}
