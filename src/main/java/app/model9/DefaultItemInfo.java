/*
 * Holds one item's position, size and labels, fixed at construction, plus a selection flag that
 * starts false and can be changed later. The labels array is stored and returned without copying,
 * so callers share it.
 */
package app.model9;

public class DefaultItemInfo implements ItemInfo {
    public final int position;
    public final int size;
    public final String[] labels;
    public boolean selected;

    public DefaultItemInfo(int position, int size, String[] labels) {
        this.position = position;
        this.size = size;
        this.labels = labels;
    }

    @Override
    public int getPosition() {
        return position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public String[] getLabels() {
        return labels;
    }
}
