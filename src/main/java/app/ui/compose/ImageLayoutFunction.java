/*
 * Captures every argument of an auto-size text call for a String. When invoked, it replays them
 * into AutoSizeTextKt.autoSizeTextForward, followed by the two invoke arguments cast to m_2 and
 * Integer. All captured fields are final, so every invocation passes the same text, styling and
 * flags; only the two invoke arguments vary.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.d1_2;

import o0.m_2;

import q1.C_2;
import q1.k_2;

import x1.j_2;

public final class ImageLayoutFunction implements Function2 {
    public final long $background;
    public final int $changed;
    public final int $changed1;
    public final long $color;
    public final int $defaultFlags;
    public final k_2 $fontFamily;
    public final FontSizeRange $fontSizeRange;
    public final q1.x_2 $fontWeight;
    public final boolean $isCentered;
    public final long $lineHeight;
    public final androidx.compose.ui.d_2 $modifier;
    public final int $overflow;
    public final Function1 $onTextLayout;
    public final C_2 $textAlignment;
    public final x1.k_2 $textDecorationFactory;
    public final long $ySpacing;
    public final j_2 textDecoration;
    public final String textVALUE;
    public final d1_2 textStyle;
    public final int x;
    public final int y;

    /**
     * Parameters are stored in order: j, j2, j3 and j4 become $color, $background, $ySpacing and
     * $lineHeight, and i4, i5 and i6 become $changed, $changed1 and $defaultFlags.
     */
    public ImageLayoutFunction(String str, FontSizeRange fontSizeRange, androidx.compose.ui.d_2 modifier, long j, long j2, q1.x_2 fontWeight, C_2 textAlignment, k_2 fontFamily, long j3, x1.k_2 textDecorationFactory, j_2 textDecoration, long j4, int i, boolean z, int i2, int i3, Function1 function1, d1_2 textStyle, int i4, int i5, int i6) {
        this.textVALUE = str;
        this.$fontSizeRange = fontSizeRange;
        this.$modifier = modifier;
        this.$color = j;
        this.$background = j2;
        this.$fontWeight = fontWeight;
        this.$textAlignment = textAlignment;
        this.$fontFamily = fontFamily;
        this.$ySpacing = j3;
        this.$textDecorationFactory = textDecorationFactory;
        this.textDecoration = textDecoration;
        this.$lineHeight = j4;
        this.x = i;
        this.$isCentered = z;
        this.$overflow = i2;
        this.y = i3;
        this.$onTextLayout = function1;
        this.textStyle = textStyle;
        this.$changed = i4;
        this.$changed1 = i5;
        this.$defaultFlags = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are forwarded in constructor order, so a new parameter must go into both
        // places at the same position; invoke arguments of other types throw ClassCastException.
        return AutoSizeTextKt.autoSizeTextForward(this.textVALUE, this.$fontSizeRange, this.$modifier, this.$color, this.$background, this.$fontWeight, this.$textAlignment, this.$fontFamily, this.$ySpacing, this.$textDecorationFactory, this.textDecoration, this.$lineHeight, this.x, this.$isCentered, this.$overflow, this.y, this.$onTextLayout, this.textStyle, this.$changed, this.$changed1, this.$defaultFlags, (m_2) obj, (Integer) obj2);
    }
}
