/*
 * Declares hooks for ripple color and alpha. RippleThemeHelper, shared through Companion, derives
 * both from q0_2.i of a color and a light-theme flag.
 */
package ui.ripple;

import I0.p0_2;
import I0.q0_2;

import o0.m_2;

public interface RippleTheme {
    RippleThemeHelper Companion = RippleThemeHelper.instance;

    long defaultColor(m_2 composer, int index);

    RippleAlpha rippleAlpha(m_2 composer, int index);

    public static final class RippleThemeHelper {

        public static final RippleThemeHelper instance = new RippleThemeHelper();

        // Dark colors on a dark theme are replaced with white.
        public final long colorFor(long color, boolean lightTheme) {
            float luminance = q0_2.i(color);
            long color3;
            // The 0.5 test is strict, so a value of exactly 0.5 keeps the input color, and a light
            // theme always keeps it.
            if (!lightTheme && luminance < 0.5d) {
                color3 = p0_2.b.g();
            } else {
                color3 = color;
            }
            return color3;
        }

        public final RippleAlpha rippleAlphaFor(long color, boolean lightTheme) {
            if (lightTheme) {
                // A light theme with q0_2.i above 0.5 gets the high set, any other light case gets
                // medium, and every dark case gets low.
                if (q0_2.i(color) > 0.5d) {
                    return RippleDefaults.getHighAlphas();
                }
                return RippleDefaults.getMediumAlphas();
            }
            return RippleDefaults.getLowAlphas();
        }
    }
}
