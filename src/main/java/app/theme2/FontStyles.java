/*
 * Builds the text styles behind the EventPlayersStatsTextStyle getters, one final TextColor field
 * per style. Each field pairs a font name string with a lambda that calls a static method here,
 * and that method fetches a font from FontSourceFactory.INSTANCE; the two integers repeat the
 * numbers in the field's name. The font family always agrees across the three parts: bold names
 * use getBold, extra-bold names use getExtraBold, regular names use getRegular and numbers names
 * use getNumbers. Getters only return existing fields, so every caller shares the instances built
 * with this object.
 */
package app.theme2;

import util.holder.FontStyleResource;

import resources.FontResource;
import resources.TextColor;

import app.fields.FontSourceFactory;

import app.typography.EventPlayersStatsTextStyle;

public final class FontStyles implements EventPlayersStatsTextStyle {
    /**
     * The font source is passed as a lambda, so this initializer does not call FontSourceFactory
     * itself; finderRegular12x16Font runs whenever FontResource invokes the lambda. For example,
     * 12 and 16 here match the suffix 12x16.
     */
    public final TextColor finderRegular12x16 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular12x16Font();
    }), 12, 16);
    /**
     * These are instance fields, so each new FontStyles builds its own TextColor objects, in
     * declaration order, before any getter can run.
     */
    public final TextColor finderBold16x24 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold16x24Font();
    }), 16, 24);
    public final TextColor finderBold14x20 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold14x20Font();
    }), 14, 20);
    public final TextColor finderBold16x16 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold16x16Font();
    }), 16, 16);
    public final TextColor finderBold14x18 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold14x18Font();
    }), 14, 18);
    public final TextColor finderBold12x12 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold12x12Font();
    }), 12, 12);
    /**
     * Built exactly like finderBold12x12 (same family, getBold, 12 and 12) but a separate object,
     * so getFinderBold12x12 and getFinderBold12x12Alt return different instances.
     */
    public final TextColor finderBold12x12Alt = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold12x12AltFont();
    }), 12, 12);
    public final TextColor finderBold9x10 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold9x10Font();
    }), 9, 10);
    public final TextColor finderBold10x10 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold10x10Font();
    }), 10, 10);
    public final TextColor finderBold8x8 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold8x8Font();
    }), 8, 8);
    public final TextColor finderBold10x12 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold10x12Font();
    }), 10, 12);
    public final TextColor finderBold16x16Alt = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold16x16AltFont();
    }), 16, 16);
    /**
     * A third 12x12 bold variant, exposed by getFinderBold12x12Alt2; changing its numbers affects
     * only that getter and readers of this public field.
     */
    public final TextColor finderBold12x12Alt2 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold12x12Alt2Font();
    }), 12, 12);
    /**
     * Extra-bold group: the name string here and getExtraBold in finderExtraBold14x20Font have to
     * change together to keep the family consistent.
     */
    public final TextColor finderExtraBold14x20 = new TextColor(new FontResource("ralravik_finder_extra_bold", () -> {
        return finderExtraBold14x20Font();
    }), 14, 20);
    public final TextColor finderExtraBold16x16 = new TextColor(new FontResource("ralravik_finder_extra_bold", () -> {
        return finderExtraBold16x16Font();
    }), 16, 16);
    public final TextColor finderExtraBold14x18 = new TextColor(new FontResource("ralravik_finder_extra_bold", () -> {
        return finderExtraBold14x18Font();
    }), 14, 18);
    /**
     * Same family and the same numbers, 14 and 20, as finderExtraBold14x20, yet a separate
     * TextColor, so editing one leaves the other unchanged.
     */
    public final TextColor finderExtraBold14x20Alt = new TextColor(new FontResource("ralravik_finder_extra_bold", () -> {
        return finderExtraBold14x20AltFont();
    }), 14, 20);
    /**
     * Bold fields resume after the extra-bold group; 24 and 28 are the largest unequal pair in
     * this class.
     */
    public final TextColor finderBold24x28 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold24x28Font();
    }), 24, 28);
    public final TextColor finderBold18x24 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold18x24Font();
    }), 18, 24);
    /**
     * Built with the same arguments as finderBold24x28; getFinderBold24x28Alt returns this one.
     */
    public final TextColor finderBold24x28Alt = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold24x28AltFont();
    }), 24, 28);
    public final TextColor finderBold20x24 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold20x24Font();
    }), 20, 24);
    public final TextColor finderBold18x24Alt = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold18x24AltFont();
    }), 18, 24);
    public final TextColor finderBold16x20 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold16x20Font();
    }), 16, 20);
    public final TextColor finderBold14x18Alt = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold14x18AltFont();
    }), 14, 18);
    public final TextColor finderBold12x14 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold12x14Font();
    }), 12, 14);
    /**
     * 32 and 32, together with numbersRegular32x32, are the largest numbers passed to any
     * TextColor here.
     */
    public final TextColor finderBold32x32 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold32x32Font();
    }), 32, 32);
    /**
     * The regular group continues here after the first field; each field reaches getRegular
     * through its own static method.
     */
    public final TextColor finderRegular16x24 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular16x24Font();
    }), 16, 24);
    public final TextColor finderRegular14x20 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular14x20Font();
    }), 14, 20);
    public final TextColor finderRegular16x16 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular16x16Font();
    }), 16, 16);
    public final TextColor finderRegular14x18 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular14x18Font();
    }), 14, 18);
    public final TextColor finderRegular12x16Alt = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular12x16AltFont();
    }), 12, 16);
    /**
     * 10 and 12 regular, returned by getFinderRegular10x12; the bold field with the same numbers
     * is finderBold10x12.
     */
    public final TextColor finderRegular10x12 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular10x12Font();
    }), 10, 12);
    public final TextColor finderRegular9x10 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular9x10Font();
    }), 9, 10);
    public final TextColor finderRegular8x8 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular8x8Font();
    }), 8, 8);
    public final TextColor finderRegular12x12 = new TextColor(new FontResource("ralravik_finder_regular", () -> {
        return finderRegular12x12Font();
    }), 12, 12);
    /**
     * Numbers group: these five fields use getNumbers, and their static methods are the only ones
     * in this class that call it.
     */
    public final TextColor numbersRegular32x32 = new TextColor(new FontResource("fs_numbers_regular", () -> {
        return numbersRegular32x32Font();
    }), 32, 32);
    public final TextColor numbersRegular28x28 = new TextColor(new FontResource("fs_numbers_regular", () -> {
        return numbersRegular28x28Font();
    }), 28, 28);
    public final TextColor numbersRegular20x20 = new TextColor(new FontResource("fs_numbers_regular", () -> {
        return numbersRegular20x20Font();
    }), 20, 20);
    public final TextColor numbersRegular16x20 = new TextColor(new FontResource("fs_numbers_regular", () -> {
        return numbersRegular16x20Font();
    }), 16, 20);
    public final TextColor numbersRegular8x10 = new TextColor(new FontResource("fs_numbers_regular", () -> {
        return numbersRegular8x10Font();
    }), 8, 10);
    /**
     * Declared after the numbers group but bold. Its position only affects initialization order,
     * because no field initializer reads another field.
     */
    public final TextColor finderBold14x18Alt2 = new TextColor(new FontResource("ralravik_finder_bold", () -> {
        return finderBold14x18Alt2Font();
    }), 14, 18);

    /**
     * Called by the finderRegular12x16 lambda. It takes no arguments, to fit that no-argument
     * lambda, and returns whatever FontSourceFactory.INSTANCE.getRegular yields.
     */
    public static final FontStyleResource finderRegular12x16Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    /**
     * The bold methods differ only in name: each returns getBold, so the field, not the method
     * body, tells the styles apart.
     */
    public static final FontStyleResource finderBold16x24Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold14x20Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold16x16Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold14x18Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold12x12Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold12x12AltFont() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold9x10Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold10x10Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold8x8Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold10x12Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold16x16AltFont() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold12x12Alt2Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    /**
     * Extra-bold lookups: four methods here call getExtraBold, one for each extra-bold field.
     */
    public static final FontStyleResource finderExtraBold14x20Font() {
        return FontSourceFactory.INSTANCE.getExtraBold();
    }

    public static final FontStyleResource finderExtraBold16x16Font() {
        return FontSourceFactory.INSTANCE.getExtraBold();
    }

    public static final FontStyleResource finderExtraBold14x18Font() {
        return FontSourceFactory.INSTANCE.getExtraBold();
    }

    public static final FontStyleResource finderExtraBold14x20AltFont() {
        return FontSourceFactory.INSTANCE.getExtraBold();
    }

    public static final FontStyleResource finderBold24x28Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold18x24Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold24x28AltFont() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold20x24Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold18x24AltFont() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold16x20Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold14x18AltFont() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    public static final FontStyleResource finderBold12x14Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    /**
     * Lookup for the 32x32 bold field, which pairs a bold font name with getBold like the rest of
     * this family.
     */
    public static final FontStyleResource finderBold32x32Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    /**
     * Regular lookups continue here, matching the fields declared from finderRegular16x24 onward.
     */
    public static final FontStyleResource finderRegular16x24Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    public static final FontStyleResource finderRegular14x20Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    public static final FontStyleResource finderRegular16x16Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    public static final FontStyleResource finderRegular14x18Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    public static final FontStyleResource finderRegular12x16AltFont() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    public static final FontStyleResource finderRegular10x12Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    public static final FontStyleResource finderRegular9x10Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    public static final FontStyleResource finderRegular8x8Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    /**
     * Last regular lookup, for finderRegular12x12, which getFinderRegular12x12 exposes.
     */
    public static final FontStyleResource finderRegular12x12Font() {
        return FontSourceFactory.INSTANCE.getRegular();
    }

    /**
     * Numbers lookups: switching one of these to another getter would break its pairing with the
     * numbers font name string in its field.
     */
    public static final FontStyleResource numbersRegular32x32Font() {
        return FontSourceFactory.INSTANCE.getNumbers();
    }

    public static final FontStyleResource numbersRegular28x28Font() {
        return FontSourceFactory.INSTANCE.getNumbers();
    }

    public static final FontStyleResource numbersRegular20x20Font() {
        return FontSourceFactory.INSTANCE.getNumbers();
    }

    public static final FontStyleResource numbersRegular16x20Font() {
        return FontSourceFactory.INSTANCE.getNumbers();
    }

    public static final FontStyleResource numbersRegular8x10Font() {
        return FontSourceFactory.INSTANCE.getNumbers();
    }

    /**
     * Lookup for the late-declared finderBold14x18Alt2 field; like the other bold methods, it
     * returns getBold.
     */
    public static final FontStyleResource finderBold14x18Alt2Font() {
        return FontSourceFactory.INSTANCE.getBold();
    }

    /**
     * Interface getters return the final fields themselves, so repeated calls give the same
     * TextColor and no style is rebuilt.
     */
    @Override
    public TextColor getFinderRegular14x18() {
        return this.finderRegular14x18;
    }

    @Override
    public TextColor getFinderRegular12x12() {
        return this.finderRegular12x12;
    }

    /**
     * The bold 16x16 base field; the Alt field with the same arguments is a different object.
     */
    @Override
    public TextColor getFinderBold16x16() {
        return this.finderBold16x16;
    }

    /**
     * The only extra-bold getter here; it returns the 14x18 field built with getExtraBold.
     */
    @Override
    public TextColor getFinderExtraBold14x18() {
        return this.finderExtraBold14x18;
    }

    @Override
    public TextColor getFinderBold14x20() {
        return this.finderBold14x20;
    }

    @Override
    public TextColor getFinderRegular10x12() {
        return this.finderRegular10x12;
    }

    @Override
    public TextColor getFinderRegular16x24() {
        return this.finderRegular16x24;
    }

    /**
     * Returns the Alt2 variant, not finderBold12x12 or its Alt sibling; each 12x12 bold getter
     * maps to a different field.
     */
    @Override
    public TextColor getFinderBold12x12Alt2() {
        return this.finderBold12x12Alt2;
    }

    @Override
    public TextColor getFinderRegular8x8() {
        return this.finderRegular8x8;
    }

    @Override
    public TextColor getFinderBold12x12() {
        return this.finderBold12x12;
    }

    /**
     * Returns the Alt field, while getFinderBold12x12 above returns the base field.
     */
    @Override
    public TextColor getFinderBold12x12Alt() {
        return this.finderBold12x12Alt;
    }

    /**
     * Returns the Alt field rather than finderBold24x28, although both are built with the same
     * arguments.
     */
    @Override
    public TextColor getFinderBold24x28Alt() {
        return this.finderBold24x28Alt;
    }

    /**
     * The regular 12x16 Alt variant, built like finderRegular12x16 with 12 and 16.
     */
    @Override
    public TextColor getFinderRegular12x16Alt() {
        return this.finderRegular12x16Alt;
    }

    @Override
    public TextColor getFinderRegular14x20() {
        return this.finderRegular14x20;
    }

    @Override
    public TextColor getFinderBold8x8() {
        return this.finderBold8x8;
    }

    @Override
    public TextColor getFinderBold10x12() {
        return this.finderBold10x12;
    }

    @Override
    public TextColor getFinderBold16x20() {
        return this.finderBold16x20;
    }

    /**
     * The Alt 18x24 bold field, built with the same arguments as finderBold18x24.
     */
    @Override
    public TextColor getFinderBold18x24Alt() {
        return this.finderBold18x24Alt;
    }

    /**
     * 20 and 24 bold; no other field uses this pair, so this getter maps to a unique set of
     * arguments.
     */
    @Override
    public TextColor getFinderBold20x24() {
        return this.finderBold20x24;
    }

    /**
     * Returns the first 14x18 bold field, not finderBold14x18Alt or Alt2.
     */
    @Override
    public TextColor getFinderBold14x18() {
        return this.finderBold14x18;
    }
}
