/*
 * Read-only view of an item's title, subtitle and icon value.
 */
package app.feed6;

public interface ItemData {

    String getSubtitle();

    int getIconRes();

    String getTitle();
}
