/*
 * Three sizes converted by DpConverter, exposed as constants and as getters on INSTANCE.
 */
package login3;

import units.DpConverter;

public final class ContentDimens {

    public static final
    ContentDimens
    INSTANCE = new
    ContentDimens();

    /**
     * By value, MEDIUM_SIZE at 17 exceeds LARGE_SIZE at 13, and SMALL_SIZE is 6.
     */
    public static final
    float MEDIUM_SIZE =
    DpConverter.dp(
        17
    );

    public static final
    float LARGE_SIZE =
    DpConverter.dp(
        13
    );

    public static final
    float SMALL_SIZE =
    DpConverter.dp(
        6
    );

    public final float getLargeSize() {

        return
        LARGE_SIZE;
    }

    public final float getMediumSize(
    ) {

        return
        MEDIUM_SIZE;
    }

    public final float getSmallSize(
    ) {

        return
        SMALL_SIZE;
    }
}
