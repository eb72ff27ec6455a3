/*
 * Holds a BaseAdapter and an offset, and converts outer list positions to the adapter's positions
 * by subtracting the offset.
 */
package app.feature;

import android.widget.BaseAdapter;

public class OffsetAdapterWrapper {

    public int offset = 0;
    public BaseAdapter adapter;

    public OffsetAdapterWrapper(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public int toInnerPosition(int position) {
        // With offset 2, outer position 5 maps to inner 3; positions below the offset become
        // negative.
        return position - offset;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
