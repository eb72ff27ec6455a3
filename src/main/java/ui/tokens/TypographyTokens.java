/*
 * Builds four style objects once at class load, each from a resource id in IntegerIds and a
 * selector on C_2.e, passed through the same r_2.b and l_2.a call. The getters return these shared
 * instances, not new copies.
 */
package ui.tokens;

import app.resources3.IntegerIds;

import q1.C_2;
import q1.k_2;
import q1.l_2;
import q1.r_2;

public final class TypographyTokens {

    public static final TypographyTokens INSTANCE = new TypographyTokens();

    public static final k_2 titleStyle = l_2.a(
            r_2.b(IntegerIds.titleId, C_2.e.e(), 0, 0, 12, null)
    );

    public static final k_2 bodyStyle = l_2.a(
            r_2.b(IntegerIds.bodyId, C_2.e.a(), 0, 0, 12, null)
    );

    public static final k_2 captionStyle = l_2.a(
            r_2.b(IntegerIds.captionId, C_2.e.b(), 0, 0, 12, null)
    );

    /**
     * Uses the same selector e() as titleStyle and differs from it only in its id.
     */
    public static final k_2 labelStyle = l_2.a(
            r_2.b(IntegerIds.labelId, C_2.e.e(), 0, 0, 12, null)
    );

    public final k_2 getTitleStyle() {
        return titleStyle;
    }

    public final k_2 getBodyStyle() {
        return bodyStyle;
    }

    public final k_2 getCaptionStyle() {
        return captionStyle;
    }

    public final k_2 getLabelStyle() {
        return labelStyle;
    }
}
