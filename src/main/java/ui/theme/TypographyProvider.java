package ui.theme;

import m1.H_2;

import o0.b1_2;

import x1.h_2;

/**
 * Holds text settings, font defaults and the typography local.
 */
public abstract class TypographyProvider {
    public static final H_2 textSettings = new H_2(false);
    public static final h_2 fontDefaults = h_2.d.a();
    /**
     * The typography local has no usable default and throws when read without a provider.
     */
    public static final b1_2 typographyLocal = o0.H_2.j(() -> createTypography());

    public static final ScoreboardStyles createTypography() {
        CompositionLocals.throwMissingLocal("LocalLsTypography");
        throw new YC.j_2();
    }

    public static final h_2 getFontDefaults() {
        return fontDefaults;
    }

    public static final H_2 getTextSettings() {
        return textSettings;
    }

    public static final b1_2 getTypographyLocal() {
        return typographyLocal;
    }
}
