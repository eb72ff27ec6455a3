package news.articledetail;

import z1.h_2;

/**
 * Panel sizes are computed once through h_2.k, in the same way as Dimens.
 */
public final class PanelDimens {
    public static final PanelDimens INSTANCE = new PanelDimens();
    public static final float big80 = h_2.k(80);
    public static final float small40 = h_2.k(40);

    public final float getBig80() {
        return big80;
    }

    public final float getSmall40() {
        return small40;
    }
}
