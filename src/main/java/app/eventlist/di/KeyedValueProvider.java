package app.eventlist.di;

/**
 * Interface for providing a value based on a string key.
 */
public interface KeyedValueProvider {
    /**
     * Returns the value for a key.
     */
    Object lookup(String key);
}
