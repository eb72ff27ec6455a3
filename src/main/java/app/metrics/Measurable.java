package app.metrics;

/**
 * Something that has a measurable size.
 */
public interface Measurable {

    /**
     * Returns an int value that represents the number of items, entities or elements it contains.
     *
     * @return int value representing actual size.
     */
    public int size();
}
