/*
 * Builds a Base64 string of text styling by writing fields into a Parcel. writeSpanStyle emits a
 * tag byte and a value, using the small write methods, for each property the style actually has.
 * toBase64 then marshals everything written so far into the form that ParcelReader decodes. reset
 * discards the parcel and starts a fresh one, so the same writer can encode another style.
 */
package util;

import android.os.Parcel;
import android.util.Base64;

import font.FontStyleValue;
import font.FontSynthesisValue;
import font.FontWeightValue;

import graphics.ColorAlpha;
import graphics.TextShadow;

import style.BaselineShiftValue;
import style.GeometricTransform;
import style.TextDecorationFactory;

import text.TextSpanStyle;

import units.Dimension;
import units.TextUnitKind;

public final class ParcelWriter {

    /**
     * Not final because reset replaces it; every write appends at its current position.
     */
    public Parcel parcel = Parcel.obtain();

    public final void writeByte(byte value) {
        this.parcel.writeByte(value);
    }

    public final void writeColor(long color) {
        writeLong(color);
    }

    public final void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    /**
     * The codes are none 0, all 1, weight 2 and style 3. A value that matches none of them is
     * written as 0, which ParcelReader reads back as none.
     */
    public final void writeFontSynthesis(int fontSynthesis) {
        FontSynthesisValue.Companion companion = FontSynthesisValue.Companion;
        boolean isNone = FontSynthesisValue.areEqual(fontSynthesis, companion.none());
        byte code = 0;
        if (!isNone) {
            if (FontSynthesisValue.areEqual(fontSynthesis, companion.all())) {
                code = 1;
            } else if (FontSynthesisValue.areEqual(fontSynthesis, companion.weight())) {
                code = 2;
            } else if (FontSynthesisValue.areEqual(fontSynthesis, companion.style())) {
                code = 3;
            }
        }
        writeByte(code);
    }

    public final void writeFontStyle(int fontStyle) {
        FontStyleValue.Companion companion = FontStyleValue.Companion;
        // Writes 1 only for italic; normal and any other value become 0.
        byte code = (FontStyleValue.areEqual(fontStyle, companion.normal()) || !FontStyleValue.areEqual(fontStyle, companion.italic())) ? (byte) 0 : (byte) 1;
        writeByte(code);
    }

    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    public final void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    public final void writeTextGeometricTransform(GeometricTransform transform) {
        // Writes scaleX then skewX, the order in which readTextGeometricTransform reads them.
        writeFloat(transform.getScaleX());
        writeFloat(transform.getSkewX());
    }

    public final void writeShadow(TextShadow shadow) {
        writeColor(shadow.getColor());
        // the offset holds x in the high and y in the low 32 bits
        writeFloat(Float.intBitsToFloat((int) (shadow.getOffset() >> 32)));
        writeFloat(Float.intBitsToFloat((int) (shadow.getOffset() & 0xffffffffL)));
        // The blur radius comes last, after the color and the two offset halves, matching
        // ParcelReader.readShadow.
        writeFloat(shadow.getBlurRadius());
    }

    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    public final void writeFontWeight(FontWeightValue fontWeight) {
        writeInt(fontWeight.getWeight());
    }

    public final void writeTextDecoration(TextDecorationFactory textDecorationFactory) {
        writeInt(textDecorationFactory.getMask());
    }

    /**
     * Writes a unit code: 0 for unspecified, 1 for sp, 2 for em and 0 for any other type. It then
     * writes the float value whenever the type is not unspecified. For 14 sp it writes byte 1 then
     * 14.0f; for an unspecified unit it writes only byte 0.
     */
    public final void writeTextUnit(long textUnit) {
        byte code;
        long unitType = Dimension.getType(textUnit);
        TextUnitKind.Companion companion = TextUnitKind.Companion;
        if (TextUnitKind.areEqual(unitType, companion.unspecified())) {
            code = 0;
        } else if (TextUnitKind.areEqual(unitType, companion.sp())) {
            code = 1;
        } else {
            code = TextUnitKind.areEqual(unitType, companion.em()) ? (byte) 2 : (byte) 0;
        }
        writeByte(code);
        if (!TextUnitKind.areEqual(Dimension.getType(textUnit), companion.unspecified())) {
            writeFloat(Dimension.getValue(textUnit));
        }
    }

    public final void writeBaselineShift(float baselineShift) {
        writeFloat(baselineShift);
    }

    /**
     * Marshals the whole parcel and encodes it with flag 0, Base64.DEFAULT, which is what the
     * ParcelReader constructor decodes.
     */
    public final String toBase64() {
        return Base64.encodeToString(this.parcel.marshall(), 0);
    }

    /**
     * Recycles the old parcel before obtaining a new one, so anything written before is lost; call
     * toBase64 first to keep it.
     */
    public final void reset() {
        this.parcel.recycle();
        this.parcel = Parcel.obtain();
    }

    /**
     * Writes tags 1 to 12 in a fixed order, each followed by its value. A property is skipped when
     * it is null or, for color, background, font size and letter spacing, when it equals its
     * unspecified value. A style with only a color and font weight 700 writes tag 1, the color
     * long, tag 3 and the int 700. A style with no set properties writes nothing.
     */
    public final void writeSpanStyle(TextSpanStyle spanStyle) {
        ColorAlpha.Companion colorCompanion = ColorAlpha.Companion;
        if (!ColorAlpha.areEqual(spanStyle.getColor(), colorCompanion.unspecified())) {
            writeByte((byte) 1);
            writeColor(spanStyle.getColor());
        }
        Dimension.Companion dimensionCompanion = Dimension.Companion;
        if (!Dimension.areEqual(spanStyle.getFontSize(), dimensionCompanion.unspecified())) {
            writeByte((byte) 2);
            writeTextUnit(spanStyle.getFontSize());
        }
        FontWeightValue fontWeight = spanStyle.getFontWeight();
        if (fontWeight != null) {
            writeByte((byte) 3);
            writeFontWeight(fontWeight);
        }
        FontStyleValue fontStyle = spanStyle.getFontStyle();
        if (fontStyle != null) {
            // Unboxed before writing so writeFontStyle can compare the raw int.
            int fontStyleValue = fontStyle.unbox();
            writeByte((byte) 4);
            writeFontStyle(fontStyleValue);
        }
        FontSynthesisValue fontSynthesis = spanStyle.getFontSynthesis();
        if (fontSynthesis != null) {
            int fontSynthesisValue = fontSynthesis.unbox();
            writeByte((byte) 5);
            writeFontSynthesis(fontSynthesisValue);
        }
        String str = spanStyle.getFontFeatureSettings();
        if (str != null) {
            writeByte((byte) 6);
            writeString(str);
        }
        if (!Dimension.areEqual(spanStyle.getLetterSpacing(), dimensionCompanion.unspecified())) {
            writeByte((byte) 7);
            writeTextUnit(spanStyle.getLetterSpacing());
        }
        BaselineShiftValue baselineShift = spanStyle.getBaselineShift();
        if (baselineShift != null) {
            float shift = baselineShift.unbox();
            writeByte((byte) 8);
            writeBaselineShift(shift);
        }
        GeometricTransform transform = spanStyle.getTextGeometricTransform();
        if (transform != null) {
            writeByte((byte) 9);
            writeTextGeometricTransform(transform);
        }
        if (!ColorAlpha.areEqual(spanStyle.getBackground(), colorCompanion.unspecified())) {
            writeByte((byte) 10);
            writeColor(spanStyle.getBackground());
        }
        TextDecorationFactory textDecorationFactory = spanStyle.getTextDecoration();
        if (textDecorationFactory != null) {
            writeByte((byte) 11);
            writeTextDecoration(textDecorationFactory);
        }
        TextShadow shadow = spanStyle.getShadow();
        if (shadow != null) {
            writeByte((byte) 12);
            writeShadow(shadow);
        }
    }
}
