/*
 * Provides ripple defaults: localRippleTheme's lambda yields DebugRippleTheme.instance, and there
 * are three fixed RippleAlpha sets that RippleThemeHelper.rippleAlphaFor chooses between.
 */
package ui.ripple;

import o0.H_2;
import o0.b1_2;

public abstract class RippleDefaults {
    public static final b1_2 localRippleTheme = H_2.j(() -> getDefaultRippleTheme());
    public static final RippleAlpha highAlphas = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
    public static final RippleAlpha mediumAlphas = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
    /**
     * Shares its first three values with mediumAlphas and differs only in the last, 0.1 instead of
     * 0.12.
     */
    public static final RippleAlpha lowAlphas = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.1f);

    public static final RippleTheme getDefaultRippleTheme() {
        return DebugRippleTheme.instance;
    }

    public static final b1_2 getLocalRippleTheme() {
        return localRippleTheme;
    }

    public static final RippleAlpha getHighAlphas() {
        return highAlphas;
    }

    public static final RippleAlpha getMediumAlphas() {
        return mediumAlphas;
    }

    public static final RippleAlpha getLowAlphas() {
        return lowAlphas;
    }
}
