/*
 * Two fixed paddings, 20 dp large and 4 dp small, readable as constants or through getters on the
 * shared INSTANCE.
 */
package dimens;

import androidx.compose.ui.unit.DpKt;

public final class
Spacing {

    public static final
    Spacing
    INSTANCE = new
    Spacing();

    public static final
    float PADDING_LARGE = DpKt.getDp ( 20 );

    public final float getPaddingLarge() {

        return PADDING_LARGE;
    }

    public static final
    float PADDING_SMALL = DpKt.getDp ( 4 );

    public final float getPaddingSmall() {

        return PADDING_SMALL;
    }

}
