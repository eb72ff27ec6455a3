package app.adapter3;

import participant.ParticipantRow;

import params.ItemParams;

/**
 * {@link ItemParams} view of a {@link ParticipantRow} with an optional parent.
 */
public final class RowItem implements ItemParams {

    public final ParticipantRow row;
    public final ItemParams parent;
    /**
     * One array reused on every getValues call; callers must copy it if they keep results past the
     * next call.
     */
    public final Object[] cache = new Object[8];

    public RowItem(ParticipantRow row, ItemParams parent) {
        this.row = row;
        this.parent = parent;
    }

    @Override
    public boolean isFlagged() {
        return row.isFlagged();
    }

    @Override
    public String getName() {
        return row.getName();
    }

    @Override
    public int getSecondValue() {
        return row.secondValue;
    }

    @Override
    public int getFirstValue() {
        return row.firstValue;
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

        // Without a parent, slots 4 to 7 keep whatever an earlier call left there, or null if
        // never set.
        if (parent != null) {
            cache[4] = parent.isFlagged();
            cache[5] = parent.getName();
            cache[6] = parent.getFirstValue();
            cache[7] = parent.getSecondValue();
        }

        return cache;
    }
}
