package app.presenter.api;

/**
 * Value supplier
 */
public interface ValueSupplier<V> {
    /**
     * Get value
     *
     * @return the value
     */
    V getValue2();
}
