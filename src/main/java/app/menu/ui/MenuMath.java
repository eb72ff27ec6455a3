package app.menu.ui;

/**
 * Utility math functions for context menu layout calculations.
 */
public abstract class MenuMath {

    /**
     * Reverse offset with the direction inverted.
     */
    public static final int offsetStart(int contentWidth, int popupWidth, boolean isLtr) {
        // isLtr true gives popupWidth - contentWidth and false gives 0; for example, (100, 300,
        // true) returns 200.
        return reverseOffset(contentWidth, popupWidth, !isLtr);
    }

    /**
     * Computes the offset, choosing the variant from the bounds and direction.
     */
    public static final int offset(int contentWidth, int anchorX, int popupWidth, boolean direction) {
        int result;
        // The checks run in order and the first match wins. isOutside and isInside can both hold;
        // for example, (50, 10, 80, true) takes the isOutside branch and returns 50.
        if (anchorX >= popupWidth) {
            result = reverseOffset(anchorX, popupWidth, direction);
        } else if (isOutside(contentWidth, anchorX, popupWidth, direction)) {
            result = forwardOffset(contentWidth, anchorX, direction);
        } else if (isInside(contentWidth, anchorX, popupWidth, direction)) {
            // For example, (50, 30, 80, true) fails the first two checks and returns 50 - 30 = 20.
            result = offsetEnd(contentWidth, anchorX, direction);
        } else {
            // For example, (20, 30, 40, true) reaches this branch and returns 40 - 30 = 10.
            result = offsetStart(anchorX, popupWidth, direction);
        }
        return result;
    }

    /**
     * Overloaded helper for offset (defaults direction to true).
     */
    public static int offsetWithDefaults(int contentWidth, int anchorX, int popupWidth, boolean direction, int mask, Object context) {
        // Only bit 8 of mask is read, and context is never read.
        if ((mask & 8) != 0) {
            direction = true;
        }
        return offset(contentWidth, anchorX, popupWidth, direction);
    }

    /**
     * Forward offset with the direction inverted.
     */
    public static final int offsetEnd(int contentWidth, int popupWidth, boolean direction) {
        return forwardOffset(contentWidth, popupWidth, !direction);
    }

    /**
     * Returns (popupWidth - contentWidth) when direction is false, else 0.
     */
    public static final int reverseOffset(int contentWidth, int popupWidth, boolean direction) {
        // There is no clamping, so a contentWidth above popupWidth gives a negative result.
        return direction ? 0 : popupWidth - contentWidth;
    }

    /**
     * Returns contentWidth when direction is true, else (contentWidth - popupWidth).
     */
    public static final int forwardOffset(int contentWidth, int popupWidth, boolean direction) {
        return direction ? contentWidth : contentWidth - popupWidth;
    }

    /**
     * isInside with the direction inverted.
     */
    public static final boolean isOutside(int anchorPoint, int popupWidth, int anchorBound, boolean direction) {
        return isInside(anchorPoint, popupWidth, anchorBound, !direction);
    }

    /**
     * Returns: popupWidth <= anchorPoint when direction is true,
     *          else (anchorBound - popupWidth) > anchorPoint.
     */
    public static final boolean isInside(int anchorPoint, int popupWidth, int anchorBound, boolean direction) {
        boolean result;
        if (direction) {
            result = popupWidth <= anchorPoint;
        } else {
            result = anchorBound - popupWidth > anchorPoint;
        }
        return result;
    }
}
