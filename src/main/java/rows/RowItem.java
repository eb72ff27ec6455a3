package rows;

/**
 * Read-only view of one row: an icon id and a title.
 */
public interface RowItem {
    int getIconResId();

    String getTitle();
}
