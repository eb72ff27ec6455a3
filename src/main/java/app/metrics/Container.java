package app.metrics;

/**
 * A container defines aggregators which hold a certain number of interchangeable entities.
 */
public interface Container {
    /**
     * Returns the sportId linked to this container.
     *
     * @return the sportId.
     */
    public int getSportId();

    /**
     * Returns the child entities.
     *
     * @return a measurable set.
     */
    public Measurable child();
}
