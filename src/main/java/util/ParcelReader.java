/*
 * Decodes a Base64 string back into a Parcel and reads text-styling values from it in the order
 * ParcelWriter wrote them. The constructor fills the parcel and rewinds it, and each small read
 * method consumes the next value for one field. readSpanStyle drives those methods by reading a
 * tag byte and then the matching value until the remaining data runs short. Every read advances
 * the same parcel position, so calls must follow the written order exactly.
 */
package util;

import android.os.Parcel;
import android.util.Base64;

import font.FontStyleValue;
import font.FontSynthesisValue;
import font.FontWeightValue;

import geometry.OffsetPacker;

import graphics.ColorAlpha;
import graphics.ColorConverter;
import graphics.TextShadow;

import kotlin.collections.CollectionsKt;

import style.BaselineShiftValue;
import style.GeometricTransform;
import style.TextDecorationFactory;

import text.TextSpanStyle;

import units.Dimension;
import units.SizeFactory;
import units.TextUnitKind;

public final class ParcelReader {
    public final Parcel parcel = Parcel.obtain();

    public ParcelReader(String str) {
        // Flag 0 is Base64.DEFAULT, the same flag ParcelWriter.toBase64 encodes with.
        byte[] bytes = Base64.decode(str, 0);
        Parcel parcel = this.parcel;
        int length = bytes.length;
        parcel.unmarshall(bytes, 0, length);
        // Resetting the position to 0 makes the first read start at the first decoded byte instead
        // of wherever unmarshall left it.
        parcel.setDataPosition(0);
    }

    /**
     * Counts the bytes left between the current position and the end of the data; readSpanStyle
     * uses it to stop before a short read.
     */
    public final int dataAvail() {
        Parcel parcel = this.parcel;
        return parcel.dataAvail();
    }

    public final float readBaselineShift() {
        return BaselineShiftValue.create(readFloat());
    }

    public final byte readByte() {
        Parcel parcel = this.parcel;
        return parcel.readByte();
    }

    /**
     * Reads the raw long that ParcelWriter.writeColor stored and passes it through
     * ColorConverter.convert with ColorAlpha.Companion.
     */
    public final long readColor() {
        Parcel parcel = this.parcel;
        return ColorConverter.convert(ColorAlpha.Companion, parcel.readLong());
    }

    public final float readFloat() {
        Parcel parcel = this.parcel;
        return parcel.readFloat();
    }

    /**
     * The byte codes mirror ParcelWriter.writeFontSynthesis: 0 is none, 1 all, 2 weight and 3
     * style. Any other byte falls back to none, so 7 yields none.
     */
    public final int readFontSynthesis() {
        byte code = readByte();
        if (code == 0) {
            return FontSynthesisValue.Companion.none();
        }
        if (code == 1) {
            return FontSynthesisValue.Companion.all();
        }
        if (code == 3) {
            return FontSynthesisValue.Companion.style();
        }
        if (code == 2) {
            return FontSynthesisValue.Companion.weight();
        }
        return FontSynthesisValue.Companion.none();
    }

    /**
     * Code 1 gives italic; 0 or any other byte gives normal.
     */
    public final int readFontStyle() {
        byte code = readByte();
        if (code == 0) {
            return FontStyleValue.Companion.normal();
        }
        if (code == 1) {
            return FontStyleValue.Companion.italic();
        }
        return FontStyleValue.Companion.normal();
    }

    public final int readInt() {
        Parcel parcel = this.parcel;
        return parcel.readInt();
    }

    public final String readString() {
        Parcel parcel = this.parcel;
        return parcel.readString();
    }

    /**
     * Reads the color, x, y and blur radius in exactly the order ParcelWriter.writeShadow writes
     * them. Swapping any two reads would mix up the offset and the blur.
     */
    public final TextShadow readShadow() {
        Object companion = TextShadow.Companion;
        long color = readColor();
        float x = readFloat();
        float y = readFloat();
        // x and y are packed into the high and low 32 bits of one long
        long offset = OffsetPacker.create((long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y));
        float blurRadius = readFloat();
        return new TextShadow(color, offset, blurRadius, null);
    }

    /**
     * Reads tagged fields until at most one byte is left. Each pass takes a tag byte and checks
     * that enough bytes remain for its value; on a shortfall it returns the style built so far
     * rather than failing. Tags 1 (color) through 12 (shadow) match ParcelWriter.writeSpanStyle
     * and may arrive in any order. For example, for data holding tag 3 and then 700, the first
     * pass sets font weight 700, and the loop ends once no more than one byte remains.
     */
    public final TextSpanStyle readSpanStyle() {
        // Any tag absent from the data leaves the builder's initial value for that property in
        // place.
        SpanStyleBuilder builder = new SpanStyleBuilder(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16383, null);
        // The loop needs more than one byte left, so a lone trailing byte is never read as a tag.
        while (dataAvail() > 1) {
            // An unknown tag matches no case and consumes only its tag byte, so the next byte is
            // read as a new tag.
            switch (readByte()) {
                case 1:
                    if (dataAvail() < 8) {
                        return builder.build();
                    }
                    builder.setColor(readColor());
                    break;
                case 2:
                    if (dataAvail() < 5) {
                        return builder.build();
                    }
                    builder.setFontSize(readTextUnit());
                    break;
                case 3:
                    if (dataAvail() < 4) {
                        return builder.build();
                    }
                    builder.setFontWeight(readFontWeight());
                    break;
                case 4:
                    if (dataAvail() < 1) {
                        return builder.build();
                    }
                    builder.setFontStyle(FontStyleValue.box(readFontStyle()));
                    break;
                case 5:
                    if (dataAvail() < 1) {
                        return builder.build();
                    }
                    builder.setFontSynthesis(FontSynthesisValue.box(readFontSynthesis()));
                    break;
                case 6:
                    // Tag 6 has no remaining-length check and reads the string directly.
                    builder.setFontFeatureSettings(readString());
                    break;
                case 7:
                    if (dataAvail() < 5) {
                        return builder.build();
                    }
                    builder.setLetterSpacing(readTextUnit());
                    break;
                case 8:
                    if (dataAvail() < 4) {
                        return builder.build();
                    }
                    builder.setBaselineShift(BaselineShiftValue.box(readBaselineShift()));
                    break;
                case 9:
                    if (dataAvail() < 8) {
                        return builder.build();
                    }
                    builder.setTextGeometricTransform(readTextGeometricTransform());
                    break;
                case 10:
                    if (dataAvail() < 8) {
                        return builder.build();
                    }
                    builder.setBackground(readColor());
                    break;
                case 11:
                    if (dataAvail() < 4) {
                        return builder.build();
                    }
                    builder.setTextDecoration(readTextDecoration());
                    break;
                case 12:
                    // The threshold of 20 covers the shadow's long color plus the three floats
                    // that readShadow reads.
                    if (dataAvail() < 20) {
                        return builder.build();
                    }
                    builder.setShadow(readShadow());
                    break;
            }
        }
        return builder.build();
    }

    public final FontWeightValue readFontWeight() {
        return new FontWeightValue(readInt());
    }

    /**
     * Decodes the int mask by testing the underline and line-through bits. Both set gives a
     * combined decoration, one set gives that decoration alone, and neither gives none; any other
     * bits are ignored. A mask with only the underline bit returns underline.
     */
    public final TextDecorationFactory readTextDecoration() {
        int mask = readInt();
        TextDecorationFactory.Companion companion = TextDecorationFactory.Companion;
        boolean hasUnderline = (companion.underline().getMask() & mask) != 0;
        boolean hasLineThrough = (mask & companion.lineThrough().getMask()) != 0;
        if (hasUnderline && hasLineThrough) {
            return companion.combine(CollectionsKt.listOf(new TextDecorationFactory[]{companion.underline(), companion.lineThrough()}));
        }
        if (hasUnderline) {
            return companion.underline();
        }
        if (hasLineThrough) {
            return companion.lineThrough();
        }
        return companion.none();
    }

    /**
     * Code 1 means sp, 2 means em, and anything else means unspecified. For unspecified no float
     * is read and Dimension's unspecified value is returned, so a float is consumed only after
     * codes 1 and 2.
     */
    public final long readTextUnit() {
        byte unitCode = readByte();
        long unitType;
        if (unitCode == 1) {
            unitType = TextUnitKind.Companion.sp();
        } else if (unitCode == 2) {
            unitType = TextUnitKind.Companion.em();
        } else {
            unitType = TextUnitKind.Companion.unspecified();
        }
        return TextUnitKind.areEqual(unitType, TextUnitKind.Companion.unspecified()) ? Dimension.Companion.unspecified() : SizeFactory.create(readFloat(), unitType);
    }

    public final GeometricTransform readTextGeometricTransform() {
        // The two floats are passed in the order they are read, because Java evaluates arguments
        // left to right. This matches ParcelWriter, which writes scaleX then skewX.
        return new GeometricTransform(readFloat(), readFloat());
    }
}
