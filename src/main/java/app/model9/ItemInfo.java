/*
 * Read-only view of an item's position, selection state, size and labels.
 */
package app.model9;

public interface ItemInfo {

    int getPosition();

    boolean isSelected();

    int getSize();

    public String[] getLabels();
}
