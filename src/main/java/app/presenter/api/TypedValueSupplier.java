package app.presenter.api;

/**
 * Typed value supplier
 * @param <V> type of value
 */
public interface TypedValueSupplier<V> extends ValueSupplier<V>{
}
