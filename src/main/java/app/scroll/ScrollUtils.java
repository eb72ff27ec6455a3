/*
 * Reads main-axis sizes and positions out of packed layout values, choosing the half by
 * orientation.
 */
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;
import measure.ItemMeasure;
import measure.MeasuredItem;

import androidx.compose.ui.unit.IntSize;
public abstract class ScrollUtils {
    public static final int getMainAxisSize(ItemMeasure itemMeasure) {
        // Vertical takes the low 32 bits of the packed size and horizontal the high 32 bits.
        return (int)(itemMeasure.getOrientation() == Orientation.Vertical ? itemMeasure.getPackedSize() & 0xFFFFFFFFL : itemMeasure.getPackedSize() >> 32);
    }

    public static final int getMainAxisSizeOf(MeasuredItem measuredItem, Orientation orientation) {
        // Reads through the IntSize accessors rather than masking bits itself.
        return orientation == Orientation.Vertical ? IntSize.getHeight(measuredItem.getSize()) : IntSize.getWidth(measuredItem.getSize());
    }

    public static final int getMainAxisPosition(MeasuredItem measuredItem, Orientation orientation) {
        // Same packing as the size: the low 32 bits for vertical and the high 32 bits otherwise;
        // the int cast keeps a negative offset's sign.
        return (int)(orientation == Orientation.Vertical ? measuredItem.getOffset() & 0xFFFFFFFFL : measuredItem.getOffset() >> 32);
    }
}
