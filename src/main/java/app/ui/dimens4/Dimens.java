/*
 * Exposes one density-independent pixel as a Compose Dp float through a static constant.
 */
package app.ui.dimens4;

import androidx.compose.ui.unit.DpKt;

public final class Dimens {

    public static final Dimens instance = new Dimens();

    public final float getOneDp() {
        return oneDp;
    }

    public static final float oneDp = DpKt.getDp(1);

}
