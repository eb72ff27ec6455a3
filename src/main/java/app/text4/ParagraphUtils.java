/*
 * Helpers for building paragraphs and resolving text direction values from a style, an int code
 * and a locale list.
 */
package app.text4;

import java.util.List;
import java.util.Locale;

import m1.F_2;
import m1.H_2;
import m1.d1_2;
import m1.z_2;

import z1.d_2;

public abstract class ParagraphUtils {
    /**
     * Builds an AnalyticsTracker from these arguments; note that the constructor takes
     * fontFamilyResolver before density, which is the reverse of this method's parameter order.
     */
    public static final z_2 createParagraph(String text, d1_2 style, List spanStyles, List placeholders, d_2 density, q1.k_2.b_2 fontFamilyResolver) {
        return new AnalyticsTracker(text, style, spanStyles, placeholders, fontFamilyResolver, density);
    }

    public static final boolean isLtrDirection(d1_2 style) {
        return isLtrDirectionCheck(style);
    }

    /**
     * Reads the direction through textStyle.w(), then a(), then j_2.d(b()). If w() or a() returns
     * null, direction stays null.
     */
    public static final boolean isLtrDirectionCheck(d1_2 textStyle) {
        H_2 platformStyle = textStyle.w();
        m1.j_2 direction = null;
        if (platformStyle != null) {
            F_2 paragraphStyle = platformStyle.a();
            if (paragraphStyle != null) {
                direction = m1.j_2.d(paragraphStyle.b());
            }
        }

        int reference = m1.j_2.b.c();
        // A null direction gives true. Otherwise the result is the negation of
        // j_2.g(direction.j(), reference), where reference comes from j_2.b.c().
        return !(direction == null ? false : m1.j_2.g(direction.j(), reference));
    }

    /**
     * Checks textDirection against directions.b(), c(), d() and e() in that order and returns 2,
     * 3, 0 or 1. For example, a value equal to directions.c() returns 3. Values matching a() or
     * f() fall back to the locale, and anything else throws IllegalStateException.
     */
    public static final int resolveTextDirection(int textDirection, t1.e_2 localeList) {
        x1.l_2.a_2 directions = x1.l_2.b;
        if (x1.l_2.j(textDirection, directions.b())) {
            return 2;
        } else if (x1.l_2.j(textDirection, directions.c())) {
            return 3;
        } else if (x1.l_2.j(textDirection, directions.d())) {
            return 0;
        } else if (x1.l_2.j(textDirection, directions.e())) {
            return 1;
        } else if (!x1.l_2.j(textDirection, directions.a()) && !x1.l_2.j(textDirection, directions.f())) {
            throw new IllegalStateException("Invalid TextDirection.");
        } else {
            Locale locale;
            // If localeList is null, or localeList.c(0).a() returns null, Locale.getDefault() is
            // used instead.
            if (localeList == null || (locale = localeList.c(0).a()) == null) {
                locale = Locale.getDefault();
            }

            // a layout direction of 1 resolves to 3, anything else to 2
            return h2.f_2.a(locale) == 1 ? 3 : 2;
        }
    }

}
