/*
 * Adapts one SportData row, plus an optional parent item, to ItemParams. The getters read the
 * row's visibility, key, order and priority, and getValues packs row and parent values into one
 * reused eight-slot array.
 */
package app.adapter3;

import app.participant.SportData;

import params.ItemParams;

/**
 * {@link ItemParams} view of a {@link SportData} with an optional parent.
 */
public final class RowItem implements ItemParams {

    public final SportData row;
    public final ItemParams parent;
    /**
     * The same array is returned by every getValues call, so a later call overwrites what an
     * earlier caller received.
     */
    public final Object[] cache = new Object[8];

    public RowItem(SportData row, ItemParams parent) {
        this.row = row;
        this.parent = parent;
    }

    @Override
    public boolean isFlagged() {
        return row.isVisible();
    }

    @Override
    public String getName() {
        return row.key;
    }

    @Override
    public int getSecondValue() {
        return row.priority;
    }

    @Override
    public int getFirstValue() {
        return row.order;
    }

    @Override
    public ItemParams getParent() {
        return parent;
    }

    @Override
    public Object[] getValues() {
        cache[0] = isFlagged();
        cache[1] = getName();
        cache[2] = getFirstValue();
        cache[3] = getSecondValue();

        // parent is final, so when it is null, slots 4 to 7 are never written and stay null.
        if (parent != null) {
            cache[4] = parent.isFlagged();
            cache[5] = parent.getName();
            cache[6] = parent.getFirstValue();
            cache[7] = parent.getSecondValue();
        }

        return cache;
    }
}
