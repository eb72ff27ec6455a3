package app.menu.ui;

import B0.e_2;

import m1.d1_2;

import q1.C_2;

import x1.j_2;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Dimension and text constants for the context menu.
 */
public final class ContextMenuDimens {
    public static final ContextMenuDimens INSTANCE = new ContextMenuDimens();

    public static final float minWidth = DpKt.getDp(112);
    public static final float maxWidth = DpKt.getDp(280);

    public static final float itemHeight = DpKt.getDp(48);

    public static final float dividerHeight = DpKt.getDp(3);
    public static final float dividerThickness = DpKt.getDp(1);

    public static final float iconSpacing = DpKt.getDp(4);
    public static final float verticalPadding = DpKt.getDp(12);
    public static final float horizontalPadding = DpKt.getDp(24);
    /**
     * cornerSize and textSize share DpKt.getDp(8) but are separate fields.
     */
    public static final float cornerSize = DpKt.getDp(8);
    public static final float textSize = DpKt.getDp(8);

    public static final e_2.c_2 alignmentVertical = e_2.a.i();

    // Text style parameters
    public static final int textOverflow = j_2.b.f();
    public static final long fontSize = TextUnitKt.getSp(14);
    public static final C_2 textAlignment = C_2.e.d();
    public static final long lineHeight = TextUnitKt.getSp(20);
    public static final long letterSpacing = TextUnitKt.getEm(0.1F);

    public float getMinWidth() {
        return minWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    /**
     * Returns the field dividerHeight, which is DpKt.getDp(3).
     */
    public float getDividerSpacing() {
        return dividerHeight;
    }

    /**
     * Returns dividerThickness, which is DpKt.getDp(1), and MenuUiLambda uses this as the divider box
     * height.
     */
    public float getDividerHeight() {
        return dividerThickness;
    }

    public float getIconSpacing() {
        return iconSpacing;
    }

    public float getVerticalPadding() {
        return verticalPadding;
    }

    public float getHorizontalPadding() {
        return horizontalPadding;
    }

    /**
     * MenuUiLambda uses this value as the vertical padding of the divider.
     */
    public float getCornerSize() {
        return cornerSize;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Returns alignmentVertical from e_2.a.i(), not a text style from createTextStyle.
     */
    public e_2.c_2 getTextStyle() {
        return alignmentVertical;
    }

    /**
     * Creates a text style with the given color and the menu's text defaults.
     *
     * @param color the text color
     * @return constructed text style
     */
    public d1_2 createTextStyle(long color) {
        int textOverflowFlag = textOverflow;
        long fs = fontSize;
        C_2 ta = textAlignment;
        long lh = lineHeight;
        long ls = letterSpacing;

        // Only color, fs, ta, ls, textOverflowFlag and lh are supplied, and everything else is
        // null or zero. The position of each value decides which parameter it fills.
        return new d1_2(
                color,
                fs,
                ta,
                null,
                null,
                null,
                null,
                ls,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                textOverflowFlag,
                0,
                lh,
                null,
                null,
                null,
                0,
                0,
                null,
                16613240,
                null
        );
    }
}
