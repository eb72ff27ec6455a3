/*
 * Picks a snap direction from fling speed and reads an item's main-axis size from its packed size.
 */
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;
import itemlayout.ItemInfo;

import androidx.compose.ui.unit.Density;
public abstract class ScrollDirection {
    public static final int calculateDirection(Density density, float velocity) {
        // Speeds below the threshold converted to pixels snap to the closest page; faster positive
        // flings go to the next page, negative ones to the previous.
        return Math.abs(velocity) < density.toPx(ScrollAnimationHelper.getDirectionThreshold()) ? SnapDirection.Companion.getClosest() : (velocity > 0.0f ? SnapDirection.Companion.getNext() : SnapDirection.Companion.getPrevious());
    }

    public static final int getMainAxisSize(ItemInfo itemInfo) {
        // Vertical reads the low 32 bits, any other orientation the high 32 bits.
        return itemInfo.getOrientation() == Orientation.Vertical ? (int)((long)itemInfo.getPackedSize() & 0xFFFFFFFFL) : (int)(itemInfo.getPackedSize() >> 32);
    }
}
