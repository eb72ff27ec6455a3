package app.tournament.ui;

/**
 * Named item.
 */
public interface NamedItem {
    /**
     * Name shown by the category row.
     */
    String getName();
}
