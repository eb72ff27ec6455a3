package app.eventlist5;

/**
 * Interface for items that have a name property
 */
public interface NamedItem {
    /**
     * Get the name of this item
     * @return The name of this item
     */
    String getName();
}
