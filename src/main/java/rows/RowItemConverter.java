/*
 * Converts a RowItem by copying its icon id and title into one held instance; recycle clears that
 * instance.
 */
package rows;

import factory.RowFactory;

// Reuses a single mutable item for every conversion.
public class RowItemConverter implements RowFactory {
    public MutableRowItem reusableItem = new MutableRowItem();

    @Override
    public Object create(Object source) {
        return toRowItem((RowItem) source);
    }

    public RowItem toRowItem(RowItem source) {
        this.reusableItem.setIconResId(source.getIconResId());
        this.reusableItem.setTitle(source.getTitle());
        // Each call returns the same object, so a result is overwritten by the next conversion.
        return this.reusableItem;
    }

    @Override
    public void recycle() {
        this.reusableItem.reset();
    }
}
