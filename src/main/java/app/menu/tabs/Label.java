package app.menu.tabs;

/**
 * A text label.
 */
public interface Label {

    /**
     * Returns label text.
     *
     * @return the label text.
     */
    public String text();
}
