/*
 * Captures every argument of an auto-size text call whose text is given as e_2, including the
 * inline content map, the placeholders list and a ParallelismMode. When invoked, it replays them
 * into AutoSizeTextKt.autoSizeTextContentForward, followed by the two invoke arguments cast to m_2
 * and Integer. It mirrors ImageLayoutFunction, which takes a String, lacks these extra inputs and
 * has one fewer $changed value. Fields are final, so every invocation passes the same captured
 * values.
 */
package app.ui.compose;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.d1_2;
import m1.e_2;

import o0.m_2;

import q1.C_2;
import q1.k_2;

import x1.j_2;

public final class ImageTextFunction implements Function2 {
    public final long $background;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $defaultFlags;
    public final k_2 $fontFamily;
    public final FontSizeRange $fontSizeRange;
    public final q1.x_2 $fontWeight;
    public final Map $inlineContent;
    public final boolean $isCentered;
    public final long $lineHeight;
    public final androidx.compose.ui.d_2 $modifier;
    public final int $overflow;
    public final ParallelismMode $parallelismMode;
    public final List $placeholders;
    public final Function1 $onTextLayout;
    public final C_2 $textAlignment;
    public final x1.k_2 $textDecorationFactory;
    public final long $ySpacing;
    public final long color;
    public final j_2 textDecoration;
    public final e_2 textVALUE;
    public final d1_2 textStyle;
    public final int x;
    public final int y;

    /**
     * Parameters are stored in order: j and j2 go to color and $background, j3 and j4 to $ySpacing
     * and $lineHeight, i and i3 to x and y, map and list to $inlineContent and $placeholders, and
     * i4 to i7 to the three $changed values and $defaultFlags.
     */
    public ImageTextFunction(e_2 text, FontSizeRange fontSizeRange, androidx.compose.ui.d_2 modifier, long j, long j2, q1.x_2 fontWeight, C_2 textAlignment, k_2 fontFamily, long j3, x1.k_2 textDecorationFactory, j_2 textDecoration, long j4, int i, boolean z, int i2, int i3, Map map, Function1 function1, d1_2 textStyle, List list, ParallelismMode parallelismMode, int i4, int i5, int i6, int i7) {
        this.textVALUE = text;
        this.$fontSizeRange = fontSizeRange;
        this.$modifier = modifier;
        this.color = j;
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
        this.$inlineContent = map;
        this.$onTextLayout = function1;
        this.textStyle = textStyle;
        this.$placeholders = list;
        this.$parallelismMode = parallelismMode;
        this.$changed = i4;
        this.$changed1 = i5;
        this.$changed2 = i6;
        this.$defaultFlags = i7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are forwarded in constructor order; if either invoke argument has the wrong
        // type, its cast throws ClassCastException.
        return AutoSizeTextKt.autoSizeTextContentForward(this.textVALUE, this.$fontSizeRange, this.$modifier, this.color, this.$background, this.$fontWeight, this.$textAlignment, this.$fontFamily, this.$ySpacing, this.$textDecorationFactory, this.textDecoration, this.$lineHeight, this.x, this.$isCentered, this.$overflow, this.y, this.$inlineContent, this.$onTextLayout, this.textStyle, this.$placeholders, this.$parallelismMode, this.$changed, this.$changed1, this.$changed2, this.$defaultFlags, (m_2) obj, (Integer) obj2);
    }
}
