package app.menu.tabs;

/**
 * A label with fixed text.
 */
public final class StaticLabel implements Label {
    /**
     * Set once in the constructor and returned unchanged by text(); a null text stays null.
     */
    public final String value;

    /**
     * Initializes a new instance for static label.
     *
     * @param text the label text.
     */
    public StaticLabel(final String text) {
        this.value = text;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String text() {
        return value;
    }
}
