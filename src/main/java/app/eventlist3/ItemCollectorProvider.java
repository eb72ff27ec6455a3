package app.eventlist3;

/**
 * Source of the shared ItemCollector for code that adds rows.
 */
public interface ItemCollectorProvider{
    /**
     * Returns the collector that list rows are added to.
     */
    ItemCollector getCollector();
}
