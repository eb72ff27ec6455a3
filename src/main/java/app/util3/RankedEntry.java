/*
 * Mutable holder of an index, rank and count that extends DeviceSizeProvider and answers its
 * getIndex from the index field.
 */
package app.util3;

import device.DeviceSizeProvider;

public final class RankedEntry extends DeviceSizeProvider {
    /**
     * The fields are public, so they can be written directly as well as through the setters.
     */
    public int index;
    public int rank;
    public int count;

    @Override
    public int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
