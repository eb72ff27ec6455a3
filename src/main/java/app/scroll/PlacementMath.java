/*
 * Measures how far an item is from where its ItemPlacement wants it, as a float.
 */
package app.scroll;

public abstract class PlacementMath {
    public static final float computeOffset(int viewportSize, int beforeContentPadding, int afterContentPadding, int itemSize, int itemOffset, int itemIndex, ItemPlacement itemPlacement, int itemCount) {
        // Example: itemOffset 120 with StartPlacement (anchor 0) gives 120.0; sizes and paddings
        // matter only through the placement.
        return (float)itemOffset - itemPlacement.place(viewportSize, itemSize, beforeContentPadding, afterContentPadding, itemIndex, itemCount);
    }
}
